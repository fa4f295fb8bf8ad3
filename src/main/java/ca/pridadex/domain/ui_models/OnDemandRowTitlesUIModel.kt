/*
 * Holds the five titles of the on-demand screen's standard rows.
 */
package ca.pridadex.domain.ui_models

data class OnDemandRowTitlesUIModel(
    val newReleasesTitle: String,
    val mostPopularTitle: String,
    val continueWatchingTitle: String,
    val recommendationsTitle: String,
    val continueWatchedTitle: String
)
