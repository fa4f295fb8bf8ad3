package ca.pridadex.domain.utils

import ca.pridadex.domain.enums.Advisory
import ca.pridadex.domain.enums.ContentStatus
import ca.pridadex.domain.repository.AuthRepository
import ca.pridadex.domain.repository.ParentControlRepository
import kotlin.math.min

const val DEMO_STREAM_PATH = "/demo/"

fun isDemoStreamUrl(url: String?): Boolean = url?.contains(DEMO_STREAM_PATH) == true

/**
 * Page nextPage (from 0) of pageSize ids; empty past the end.
 */
fun channelIdsPaging(allIds: List<Int>, nextPage: Int, pageSize: Int): List<Int> {
    val from = nextPage.toLong() * pageSize
    if (from >= allIds.size) return emptyList()
    return allIds.subList(from.toInt(), min(allIds.size.toLong(), from + pageSize).toInt())
}

/**
 * 95 gives "1h 35min", 40 gives "40min".
 */
fun Int.lengthInMinutesToString(): String = if (this >= 60) "${this / 60}h ${this % 60}min" else "${this}min"

/**
 * Open when no tier is asked for, when the user's tiers hold it, or for a guest with a tier.
 */
fun List<String>?.isTiersSuccess(contentStatus: ContentStatus?, authRepository: AuthRepository): Boolean =
    isNullOrEmpty() || contentStatus == ContentStatus.AVAILABLE || authRepository.isGuestModeWithTier()

/**
 * A signed-in user's parental control hides what is rated above the allowed advisory.
 */
fun Advisory.isRestricted(parentControlRepository: ParentControlRepository, authRepository: AuthRepository): Boolean =
    !authRepository.isGuestMode && parentControlRepository.getAllowedAdvisory()?.let { id > it.id } == true
