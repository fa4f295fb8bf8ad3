package ca.pridadex.domain.usecases.ondemand.impl

import ca.pridadex.domain.dto.OnDemandItem
import ca.pridadex.domain.repository.AuthRepository
import ca.pridadex.domain.repository.ContentPropertiesRepository
import ca.pridadex.domain.repository.ImageUrlRepository
import ca.pridadex.domain.repository.OnDemandGenresRepository
import ca.pridadex.domain.repository.ParentControlRepository
import ca.pridadex.domain.utils.loadAndSetContentProperties
import ca.pridadex.domain.utils.putRestrictedStates

/**
 * Loads the properties, images and genre names of on-demand items and marks the restricted ones,
 * as the favourite preview does.
 */
class OnDemandItemsPreparer(
    private val contentPropertiesRepository: ContentPropertiesRepository,
    private val imageRepository: ImageUrlRepository,
    private val authRepository: AuthRepository,
    private val onDemandGenresRepository: OnDemandGenresRepository,
    private val parentControlRepository: ParentControlRepository
) {
    suspend fun prepare(items: List<OnDemandItem>): List<OnDemandItem> = putRestrictedStates(
        loadAndSetContentProperties(items, contentPropertiesRepository, imageRepository, authRepository, onDemandGenresRepository),
        parentControlRepository,
        authRepository
    )
}

/**
 * The first limit items; null keeps them all.
 */
fun <T> List<T>.limit(limit: Int?): List<T> = if (limit == null) this else take(limit)
