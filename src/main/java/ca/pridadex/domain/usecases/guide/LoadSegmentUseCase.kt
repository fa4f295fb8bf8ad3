/*
 * Use case loading the guide programs for a channel and date-time.
 */
package ca.pridadex.domain.usecases.guide

import ca.pridadex.domain.dto.ProgramGuideItem
import ca.pridadex.domain.usecases.base.UseCase
import ca.pridadex.domain.usecases.params.LoadSegmentUseCaseParams

interface LoadSegmentUseCase : UseCase<LoadSegmentUseCaseParams, List<ProgramGuideItem>>
