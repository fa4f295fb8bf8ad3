// Stand-in for the operator's server (not available here): the data its generated clients answer
// from. A test fills it with its own data; a run of the app loads stubs/sample-data.json.
package ca.pridadex.generated

import ca.pridadex.domain.dto.Channel
import ca.pridadex.domain.dto.Credit
import ca.pridadex.domain.dto.HomeRow
import ca.pridadex.domain.dto.ImageTemplates
import ca.pridadex.domain.dto.MixedContentItem
import ca.pridadex.domain.dto.ProtoItem
import ca.pridadex.domain.dto.RewindRange
import ca.pridadex.generated.models.Genre
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import java.io.IOException
import java.time.ZonedDateTime

object ServerStore {
    /** false: every call fails as with the server down. */
    var isReachable = true
    val channels = mutableListOf<Channel>()
    val availableChannelIds = mutableSetOf<Int>()
    /** program id to the ids of the channels that show it */
    val relatedChannelIds = mutableMapOf<Int, List<Int>>()
    /** guide programs, content type DVR, each with its airing */
    val programs = mutableListOf<MixedContentItem>()
    /** on-demand catalogue */
    val vod = mutableListOf<MixedContentItem>()
    val genres = mutableListOf<Genre>()
    var imageTemplates = ImageTemplates()
    val favourites = mutableListOf<ProtoItem>()
    /** watched position in seconds by content type value and id */
    val watchedPositions = mutableMapOf<Pair<Int, Int>, Int>()
    /** schedule ids recorded in the user's cloud DVR */
    val vcloudIds = mutableSetOf<Int>()
    val homeRows = mutableListOf<HomeRow>()
    val watchedRanges = mutableMapOf<Pair<Int, Int>, MutableList<RewindRange>>()
    /** on-demand views by item id, for the most popular row */
    val views = mutableMapOf<Int, Int>()
    val featuredIds = mutableListOf<Int>()
    val recommendedIds = mutableListOf<Int>()
    /** stream URL by on-demand item id */
    val streams = mutableMapOf<Int, String>()
    /** password by user name */
    val users = mutableMapOf<String, String>()
    /** cast and crew by on-demand item id */
    val credits = mutableMapOf<Int, List<Credit>>()

    fun clear() {
        isReachable = true
        listOf(channels, programs, vod, genres, favourites, homeRows, featuredIds, recommendedIds).forEach { it.clear() }
        listOf(availableChannelIds, vcloudIds).forEach { it.clear() }
        listOf(relatedChannelIds, watchedPositions, watchedRanges, views, streams, credits, users).forEach { it.clear() }
        imageTemplates = ImageTemplates()
    }

    fun <T> call(block: ServerStore.() -> T): T {
        if (!isReachable) throw IOException("server unreachable")
        return synchronized(this) { block() }
    }

    /** Replaces the data with a JSON file of the shape of [Sample]. */
    fun load(json: String) {
        val gson = GsonBuilder().registerTypeAdapter(ZonedDateTime::class.java,
            JsonDeserializer { e, _, _ -> ZonedDateTime.parse(e.asString) }).create()
        val sample = gson.fromJson(json, Sample::class.java)
        clear()
        channels += sample.channels
        availableChannelIds += sample.availableChannelIds
        programs += sample.programs
        vod += sample.vod
        genres += sample.genres
        imageTemplates = sample.imageTemplates
        favourites += sample.favourites
        homeRows += sample.homeRows
        featuredIds += sample.featuredIds
        streams += sample.streams
        credits += sample.credits
        users += sample.users
    }

    class Sample(
        val channels: List<Channel> = emptyList(),
        val availableChannelIds: List<Int> = emptyList(),
        val programs: List<MixedContentItem> = emptyList(),
        val vod: List<MixedContentItem> = emptyList(),
        val genres: List<Genre> = emptyList(),
        val imageTemplates: ImageTemplates = ImageTemplates(),
        val favourites: List<ProtoItem> = emptyList(),
        val homeRows: List<HomeRow> = emptyList(),
        val featuredIds: List<Int> = emptyList(),
        val streams: Map<Int, String> = emptyMap(),
        val credits: Map<Int, List<Credit>> = emptyMap(),
        val users: Map<String, String> = emptyMap()
    )
}
