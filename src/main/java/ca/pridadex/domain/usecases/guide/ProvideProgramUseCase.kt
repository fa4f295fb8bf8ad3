/*
 * Use case giving one program card, or null, for a channel, a time and a schedule id.
 */
package ca.pridadex.domain.usecases.guide

import ca.pridadex.domain.ui_models.ProgramItemUIModel
import ca.pridadex.domain.usecases.base.UseCase
import ca.pridadex.domain.usecases.params.ProvideProgramUseCaseParams

interface ProvideProgramUseCase : UseCase<ProvideProgramUseCaseParams, ProgramItemUIModel?>
