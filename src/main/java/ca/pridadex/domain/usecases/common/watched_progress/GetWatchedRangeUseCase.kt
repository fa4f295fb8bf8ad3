/*
 * Use case giving the watched ranges for a content id and type.
 */
package ca.pridadex.domain.usecases.common.watched_progress

import ca.pridadex.domain.dto.RewindRange
import ca.pridadex.domain.usecases.base.UseCase
import ca.pridadex.domain.usecases.params.WatchedRangeRequestParams

interface GetWatchedRangeUseCase : UseCase<WatchedRangeRequestParams, List<RewindRange>>
