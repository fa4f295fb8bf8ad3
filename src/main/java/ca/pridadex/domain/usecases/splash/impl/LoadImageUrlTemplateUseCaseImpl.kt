/*
 * Loads the image URL templates by delegating to the injected ImageUrlRepository, with the call
 * wrapped in runSafety to produce the Result<Unit> that callers receive.
 */
package ca.pridadex.domain.usecases.splash.impl

import ca.pridadex.domain.error.runSafety
import ca.pridadex.domain.repository.ImageUrlRepository
import ca.pridadex.domain.usecases.splash.LoadImageUrlTemplateUseCase

class LoadImageUrlTemplateUseCaseImpl(
    private val repository: ImageUrlRepository
): LoadImageUrlTemplateUseCase {

    override suspend operator fun invoke(): Result<Unit> = runSafety {
        repository.loadImageTemplateUrls()
    }
}
