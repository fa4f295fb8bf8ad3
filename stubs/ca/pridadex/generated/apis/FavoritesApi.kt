// Stand-in for the operator server's generated client (not available here): the user's favourites in ServerStore.
package ca.pridadex.generated.apis

import ca.pridadex.domain.dto.MixedContent
import ca.pridadex.domain.dto.MixedContentItem
import ca.pridadex.domain.dto.ProtoItem
import ca.pridadex.domain.enums.ContentType
import ca.pridadex.generated.ServerStore

class FavoritesApi {
    fun getChannelIds(): List<Int> = ServerStore.call { favourites.filter { it.contentType == ContentType.LIVE_TV }.map { it.id } }

    /** Favourite programs are kept by schedule id. */
    fun getPrograms(page: Int, pageSize: Int): MixedContent = ServerStore.call {
        val ids = favourites.filter { it.contentType == ContentType.DVR }.map { it.id }
        programs.filter { it.recentAirTime?.id in ids }.page(page, pageSize)
    }

    fun getOnDemand(page: Int, pageSize: Int): MixedContent = ServerStore.call {
        vod.filter { ProtoItem(it.contentType, it.id) in favourites }.page(page, pageSize)
    }

    fun add(items: List<ProtoItem>) = ServerStore.call { favourites += items.filter { it !in favourites } }

    fun delete(items: List<ProtoItem>) = ServerStore.call { favourites -= items.toSet() }
}

fun List<MixedContentItem>.page(page: Int, pageSize: Int): MixedContent {
    val from = page.toLong() * pageSize
    val items = if (from >= size) emptyList() else subList(from.toInt(), minOf(size.toLong(), from + pageSize).toInt())
    return MixedContent(items, size)
}
