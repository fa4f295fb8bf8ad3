/*
 * Passes the ids and content type to provideFullProperties and returns that list as a Result. It
 * does not call updateRequiredProperties, which is what the single-id getters read from.
 */
package ca.pridadex.domain.usecases.ondemand.impl

import ca.pridadex.domain.dto.ContentProperties
import ca.pridadex.domain.error.runSafety
import ca.pridadex.domain.repository.ContentPropertiesRepository
import ca.pridadex.domain.usecases.ondemand.ProvidePropertiesUseCase
import ca.pridadex.domain.usecases.params.ProvidePropertiesUseCaseParams

class ProvidePropertiesUseCaseImpl(
    private val contentPropertiesRepository: ContentPropertiesRepository
) : ProvidePropertiesUseCase {
    override suspend fun invoke(params: ProvidePropertiesUseCaseParams): Result<List<ContentProperties>> = runSafety {
        contentPropertiesRepository.provideFullProperties(params.ids, params.type)
    }
}
