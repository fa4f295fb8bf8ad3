/*
 * Use case that clears the program cache and takes a Boolean parameter.
 */
package ca.pridadex.domain.usecases.guide

import ca.pridadex.domain.usecases.base.UseCase

interface ClearProgramCacheUseCase : UseCase<Boolean, Unit>
