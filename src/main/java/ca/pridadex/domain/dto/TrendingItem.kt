package ca.pridadex.domain.dto

/**
 * An on-demand item of the home screen's trending carousel.
 */
data class TrendingItem(val item: OnDemandItem)
