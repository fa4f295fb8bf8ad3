/*
 * Use case giving on-demand genres, optionally only those that have content.
 */
package ca.pridadex.domain.usecases.ondemand

import ca.pridadex.domain.dto.ContentGenre
import ca.pridadex.domain.usecases.base.UseCase

interface ProvideVodGenresUseCase : UseCase<Boolean, List<ContentGenre>>
