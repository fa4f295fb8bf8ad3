/*
 * Use case saving one watched range; it gives Unit.
 */
package ca.pridadex.domain.usecases.common.watched_progress

import ca.pridadex.domain.usecases.base.UseCase
import ca.pridadex.domain.usecases.params.WatchedRangeParams

interface SaveWatchedRangeUseCase : UseCase<WatchedRangeParams, Unit>
