// Stand-in for the operator server's generated client (not available here): the on-demand catalogue
// in ServerStore, sorted, filtered by show type and genre, and picked by the user's progress.
package ca.pridadex.generated.apis

import ca.pridadex.domain.dto.Credit
import ca.pridadex.domain.dto.MediaStream
import ca.pridadex.domain.dto.MixedContent
import ca.pridadex.domain.dto.MixedContentItem
import ca.pridadex.domain.enums.ShowType
import ca.pridadex.generated.ServerStore

class VodApi {
    private fun items(showType: ShowType?, filter: ServerStore.(MixedContentItem) -> Boolean) =
        ServerStore.call { vod.filter { (showType == null || it.showType == showType) && filter(it) } }

    private fun List<MixedContentItem>.content() = MixedContent(this, size)

    /** Part of the item watched, from 0 to 1; null when never started. */
    private fun ServerStore.watchedPart(item: MixedContentItem): Double? {
        val position = watchedPositions[item.contentType.value to item.id] ?: return null
        return position / ((item.length ?: return null) * 60.0)
    }

    fun getNewReleases(showType: ShowType?): MixedContent =
        items(showType) { true }.sortedByDescending { it.itemDate }.content()

    fun getMostPopular(showType: ShowType?): MixedContent =
        items(showType) { views[it.id] != null }.sortedByDescending { ServerStore.views[it.id] }.content()

    fun getRecommendations(showType: ShowType?): MixedContent = items(showType) { it.id in recommendedIds }.content()

    fun getFeatured(showType: ShowType?): MixedContent = items(showType) { it.id in featuredIds }.content()

    fun getByGenre(genreId: Int, showType: ShowType?): MixedContent =
        items(showType) { it.contentGenres.orEmpty().contains(genreId) }.content()

    /** Started and under FINISHED_PART watched. */
    fun getWatching(showType: ShowType?): MixedContent =
        items(showType) { item -> watchedPart(item)?.let { it > 0 && it < FINISHED_PART } == true }.content()

    fun getWatched(showType: ShowType?): MixedContent =
        items(showType) { item -> watchedPart(item)?.let { it >= FINISHED_PART } == true }.content()

    fun getGenreIdsWithContent(): Set<Int> = ServerStore.call { vod.flatMap { it.contentGenres.orEmpty() }.toSet() }

    fun getCredits(id: Int): List<Credit> = ServerStore.call { credits[id].orEmpty() }

    /** Other items sharing a genre with the item. */
    fun getRelated(id: Int): MixedContent = ServerStore.call {
        val genres = vod.firstOrNull { it.id == id }?.contentGenres.orEmpty()
        vod.filter { item -> item.id != id && item.contentGenres.orEmpty().any { it in genres } }.content()
    }

    fun getMediaStream(id: Int): MediaStream = ServerStore.call { MediaStream(streams[id]) }

    companion object {
        const val FINISHED_PART = 0.9
    }
}
