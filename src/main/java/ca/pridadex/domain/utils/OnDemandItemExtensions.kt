package ca.pridadex.domain.utils

import ca.pridadex.domain.dto.OnDemandItem
import ca.pridadex.domain.enums.ContentType
import ca.pridadex.domain.repository.AuthRepository
import ca.pridadex.domain.repository.ContentPropertiesRepository
import ca.pridadex.domain.repository.ImageUrlRepository
import ca.pridadex.domain.repository.OnDemandGenresRepository
import ca.pridadex.domain.repository.ParentControlRepository

const val SHOW_ALL_LIMIT = 20
const val SHOW_ALL_ID = -1

/**
 * Past SHOW_ALL_LIMIT items in all (the first item's totalItems, else the size), keeps the first
 * SHOW_ALL_LIMIT and adds a "show all" card for the row.
 */
fun List<OnDemandItem>.subListIfPossibleAndAddShowAll(contentType: Int, rowTitle: String?, requestType: Int? = null): List<OnDemandItem> {
    val total = firstOrNull()?.totalItems ?: size
    if (total <= SHOW_ALL_LIMIT) return this
    val showAll = OnDemandItem(contentType = ContentType.entries.first { it.value == contentType }, id = SHOW_ALL_ID)
    showAll.totalItems = total
    showAll.rowTitle = rowTitle
    showAll.requestType = requestType
    return take(SHOW_ALL_LIMIT) + showAll
}

/**
 * Sets each item's image URL and genre names and, for a signed-in user, its favourite state and
 * watched position from the server's properties.
 */
suspend fun loadAndSetContentProperties(
    items: List<OnDemandItem>,
    contentPropertiesRepository: ContentPropertiesRepository,
    imageRepository: ImageUrlRepository,
    authRepository: AuthRepository,
    onDemandGenresRepository: OnDemandGenresRepository
): List<OnDemandItem> {
    if (items.isEmpty()) return items
    val properties = if (authRepository.isGuestMode) emptyList() else items.groupBy { it.contentType }
        .flatMap { (type, typed) -> contentPropertiesRepository.provideFullProperties(typed.map { it.id }, type) }
    val genreNames = onDemandGenresRepository.getAllVodGenres().associate { it.id to it.name }
    items.forEach { item ->
        val property = properties.firstOrNull { it.id == item.id }
        item.favorite = property?.isFavorite
        item.progress = property?.watchedPosition
        item.imageUrl = imageRepository.getProgramImage(item.imageUrls)
        item.genresNames = item.genreIds.orEmpty().mapNotNull { genreNames[it] }
    }
    return items
}

fun putRestrictedStates(
    items: List<OnDemandItem>,
    parentControlRepository: ParentControlRepository,
    authRepository: AuthRepository
): List<OnDemandItem> = items.onEach {
    it.isRestricted = provideIsRestricted(it.advisory, parentControlRepository, authRepository)
}
