/*
 * Use case giving full content properties for item ids of one content type.
 */
package ca.pridadex.domain.usecases.ondemand

import ca.pridadex.domain.dto.ContentProperties
import ca.pridadex.domain.usecases.base.UseCase
import ca.pridadex.domain.usecases.params.ProvidePropertiesUseCaseParams

interface ProvidePropertiesUseCase : UseCase<ProvidePropertiesUseCaseParams, List<ContentProperties>>
