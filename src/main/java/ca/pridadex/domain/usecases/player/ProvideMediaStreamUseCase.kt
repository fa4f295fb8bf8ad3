package ca.pridadex.domain.usecases.player

import ca.pridadex.domain.dto.MediaStream
import ca.pridadex.domain.usecases.base.UseCase

/**
 * Takes an on-demand item id and gives its stream.
 */
interface ProvideMediaStreamUseCase : UseCase<Int, MediaStream>
