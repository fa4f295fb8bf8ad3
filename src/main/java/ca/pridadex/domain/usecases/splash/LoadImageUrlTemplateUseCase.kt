package ca.pridadex.domain.usecases.splash

import ca.pridadex.domain.usecases.base.UseCaseWithoutParams

/**
 * Loads the image URL templates.
 */
interface LoadImageUrlTemplateUseCase: UseCaseWithoutParams<Unit>
