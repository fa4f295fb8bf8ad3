/*
 * Maps a page of server content into the two item types the screens use, stamping the page's total
 * count onto every item.
 */
package ca.pridadex.domain.dto

import ca.pridadex.domain.utils.toOnDemandItem

/**
 * One page of server content; totalItems counts every page.
 */
data class MixedContent(
    val items: List<MixedContentItem>? = null,
    val totalItems: Int? = null
)

/**
 * Each item is mapped, then given the page's total, so a page of 20 items with totalItems 135
 * yields 20 OnDemandItems each carrying 135; null items give an empty list. The labelled receiver
 * is needed because inside apply a bare totalItems would name the item's own property.
 */
fun MixedContent.toOnDemandItems(): List<OnDemandItem> =
    items.orEmpty().map { it.toOnDemandItem().apply { totalItems = this@toOnDemandItems.totalItems } }

/**
 * Copies fields one to one, with the page total on every item; id, contentType, isLive and the
 * on-demand-only fields are dropped, and vcloud stays null.
 */
fun MixedContent.toProgramGuideItems(): List<ProgramGuideItem> = items.orEmpty().map {
    ProgramGuideItem(
        programId = it.programId,
        recentAirTime = it.recentAirTime,
        name = it.name,
        shortName = it.shortName,
        description = it.description,
        shortDescription = it.shortDescription,
        images = it.images,
        length = it.length,
        startTime = it.startTime,
        endTime = it.endTime,
        type = it.type,
        advisory = it.advisory,
        isContainer = it.isContainer,
        episodeNum = it.episodeNum,
        totalItems = totalItems,
        isRestartAvailable = it.isRestartAvailable,
        accessOptions = it.accessOptions,
        status = it.status,
        seriesDescription = it.seriesDescription,
        seasonDescription = it.seasonDescription,
        qualifierDA = it.qualifierDA
    )
}
