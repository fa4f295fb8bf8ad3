/*
 * Exercises use cases, repositories and the genres API from the app's Koin graph against the data
 * that AppTest fills, mostly inside run() so that suspending calls can be made. The expected
 * numbers follow from that data: 25 favourite channels, programs 101 to 125 on air now, channels 1
 * to 10 available, schedule 300 in vcloudIds, and favourites 101, 102, 500 and 502.
 */
package ca.pridadex

import ca.pridadex.api.ApiManager
import ca.pridadex.domain.dto.ContentGenre
import ca.pridadex.domain.dto.ProtoItem
import ca.pridadex.domain.enums.Advisory
import ca.pridadex.domain.enums.ContentType
import ca.pridadex.domain.enums.GenreType
import ca.pridadex.domain.enums.VodType
import ca.pridadex.domain.repository.ChannelsRepository
import ca.pridadex.domain.repository.HomeRepository
import ca.pridadex.domain.usecases.favourite.ProvideFavouritePreviewChannelsUseCase
import ca.pridadex.domain.usecases.favourite.ProvideFavouritePreviewLiveTvUseCase
import ca.pridadex.domain.usecases.favourite.ProvideFavouritePreviewOnDemandUseCase
import ca.pridadex.domain.usecases.guide.ClearProgramCacheUseCase
import ca.pridadex.domain.usecases.guide.LoadSegmentUseCase
import ca.pridadex.domain.usecases.guide.ProvideChannelsUseCase
import ca.pridadex.domain.usecases.guide.ProvideProgramUseCase
import ca.pridadex.domain.usecases.params.LoadSegmentUseCaseParams
import ca.pridadex.domain.usecases.params.ProvideProgramUseCaseParams
import ca.pridadex.generated.ServerStore
import ca.pridadex.generated.models.Genre
import ca.pridadex.interfaces.ParentalControlPersistence
import ca.pridadex.interfaces.UserCredentialsPersistence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DataLayerTest : AppTest() {

    @Test
    fun favouriteChannelsPreviewShowsProgramsOnNowAndShowAllPastTwenty() = run {
        val items = get<ProvideFavouritePreviewChannelsUseCase>()().getOrThrow()
        // The 25 favourites are cut to 20 and a show-all item is added, 21 in all.
        assertEquals(21, items.size)
        assertEquals((101..120).toList(), items.take(20).map { it.scheduleId })
        assertTrue(items.take(20).all { it.isLiveTv })
        // The show-all item carries scheduleId -1 and the full count of 25.
        assertEquals(-1, items.last().scheduleId)
        assertEquals(25, items.last().totalItems)
    }

    @Test
    fun favouriteLiveTvPreviewLoadsProperties() = run {
        signIn()
        val items = get<ProvideFavouritePreviewLiveTvUseCase>()().getOrThrow()
        assertEquals(listOf(101, 102), items.map { it.scheduleId })
        assertTrue(items.all { it.favorite == true })
        // The first template, filled with the program's image path p101.png.
        assertEquals("file:/img-test/p/p101.png", items[0].programImageUrl)
    }

    @Test
    fun favouriteOnDemandPreviewSetsPropertiesGenresAndRestriction() = run {
        signIn()
        // With PG saved as the limit, 502, rated 18+, is restricted and 500 is not.
        get<ParentalControlPersistence>().saveAdvisoryId(Advisory.PG.id)
        val items = get<ProvideFavouritePreviewOnDemandUseCase>()().getOrThrow()
        assertEquals(listOf(500, 502), items.map { it.id })
        assertEquals(listOf(true, true), items.map { it.favorite })
        // Item 500 has the stored position 120; 502 has none and gives null.
        assertEquals(listOf(120, null), items.map { it.progress })
        assertEquals(listOf("Drama"), items[0].genresNames)
        assertEquals(listOf(false, true), items.map { it.isRestricted })
    }

    @Test
    fun guideChannelsCarryLogoAvailabilityFavouriteAndVcloud() = run {
        signIn()
        val channels = get<ProvideChannelsUseCase>()().getOrThrow()
        assertEquals(25, channels.size)
        assertEquals("file:/img-test/w/ch1.png", channels[0].channelImage)
        // channels[14] is channel 15, outside the available range of 1 to 10.
        assertEquals(listOf(true, false), listOf(channels[0].isAvailable, channels[14].isAvailable))
        // Channel 15 has isVCloud set in the data yet comes back false, like even channel 2; only
        // channel 1, which is odd and available, is true.
        assertEquals(listOf(true, false, false), listOf(channels[0].isVcloud, channels[1].isVcloud, channels[14].isVcloud))
        assertTrue(channels.all { it.isFavourites })
    }

    @Test
    fun guideChannelsAreAllAvailableForGuestWithTier() = run {
        // With only a sign-in token and no user credentials, every channel is available, not just
        // 1 to 10.
        get<UserCredentialsPersistence>().saveSignInToken("tier-token")
        assertTrue(get<ProvideChannelsUseCase>()().getOrThrow().all { it.isAvailable })
    }

    @Test
    fun segmentTakesDvrFlagFromPropertiesOnlyWhenSignedIn() = run {
        val params = LoadSegmentUseCaseParams(1, now)
        val guest = get<LoadSegmentUseCase>()(params).getOrThrow()
        // Channel 1 at now holds schedule 300 and the live 101, in that order; as a guest the flag
        // stays null.
        assertEquals(listOf(300, 101), guest.map { it.recentAirTime?.id })
        assertEquals(listOf(null, null), guest.map { it.vcloud })
        // Clears the cached programs so that the signed-in load below is fresh.
        get<ClearProgramCacheUseCase>()(false).getOrThrow()
        signIn()
        // 300 is in vcloudIds and 101 is not.
        assertEquals(listOf(true, false), get<LoadSegmentUseCase>()(params).getOrThrow().map { it.vcloud })
    }

    @Test
    fun failingPropertyLookupLeavesDvrFlagsAlone() = run {
        val params = LoadSegmentUseCaseParams(3, now)
        // Loads channel 3's segment, the single program 103, as a guest first.
        get<LoadSegmentUseCase>()(params).getOrThrow()
        signIn()
        ServerStore.isReachable = false
        // With the server unreachable, the segment still comes back and the flag is left null
        // rather than failing the call.
        assertEquals(listOf<Boolean?>(null), get<LoadSegmentUseCase>()(params).getOrThrow().map { it.vcloud })
    }

    @Test
    fun findsOneProgramByChannelTimeAndScheduleId() = run {
        // The arguments are channel, time and schedule id; programId 1300 is schedule 300 plus
        // 1000.
        val found = get<ProvideProgramUseCase>()(ProvideProgramUseCaseParams(1, now, 300)).getOrThrow()
        assertEquals("Show 300", found?.title)
        assertEquals(1300, found?.programId)
        // Schedule 102 airs on channel 2, so the lookup on channel 1 finds nothing and gives null
        // rather than a failure.
        assertNull(get<ProvideProgramUseCase>()(ProvideProgramUseCaseParams(1, now, 102)).getOrThrow())
    }

    @Test
    fun clearingCachesReloadsChannelsProgramsAndHomeRows() = run {
        val channels = get<ChannelsRepository>()
        val home = get<HomeRepository>()
        val segment = get<LoadSegmentUseCase>()
        channels.getAllChannels()
        home.getHomeRows()
        segment(LoadSegmentUseCaseParams(2, now))
        // Changes made to the store after the first loads are not seen until the caches are
        // cleared with true.
        ServerStore.channels[0] = ServerStore.channels[0].copy(name = "Renamed")
        ServerStore.programs[1] = program(102, 2, now.minusMinutes(30), 60, "Renamed show")
        ServerStore.homeRows.clear()
        assertEquals("Ch 1", channels.getAllChannels().items?.first()?.name)
        assertEquals(1, home.getHomeRows().size)
        // true also drops the cached channels and home rows, not only the programs.
        get<ClearProgramCacheUseCase>()(true).getOrThrow()
        assertEquals("Renamed", channels.getAllChannels().items?.first()?.name)
        assertEquals("Renamed show", segment(LoadSegmentUseCaseParams(2, now)).getOrThrow().single().name)
        assertEquals(0, home.getHomeRows().size)
    }

    @Test
    fun genreLists() = run {
        val genres = get<ApiManager>().genresApi()
        fun List<ContentGenre>.names() = map { it.name }
        // Top-level SVOD genres ordered by orderNumber: Kids has 1 and Films has 2.
        assertEquals(listOf("Kids", "Films"), genres.getSvodChannels().names())
        assertEquals(listOf("Drama"), genres.getSvodSubGenres(10).names())
        assertEquals(listOf("Drama"), genres.getSvodGenres().names())
        // The children of genre 20, each labelled with its parent's name in brackets.
        assertEquals(listOf("Comedy - (Crave)", "Drama - (Crave)"), genres.getCraveTvGenres().names())
        assertEquals(listOf("News"), genres.getLiveTvGenres().names())
        // Only the child of the program-type parent is returned, not Series itself.
        assertEquals(listOf("Reality"), genres.getVCloudGenres().names())
        // The SVOD genres 10, 11 and 12, in the order fill() added them; Comedy, of the other VOD
        // type, is left out.
        assertEquals(listOf("Films", "Drama", "Kids"), genres.getAllVodGenres().names())
        // Comedy under a second Crave parent keeps the first parent's label
        ServerStore.genres += Genre(22, 0, "Classics", childrenIDs = listOf(21), genreType = GenreType.VOD_GENRE_TYPE.value, vodType = VodType.CRAVE_TV.value)
        val crave = genres.getCraveTvGenres()
        // Once genre 22 also lists Comedy, Comedy is labelled with Classics while Drama keeps its
        // label; channelName keeps the bare name.
        assertEquals(listOf("Comedy - (Classics)", "Drama - (Crave)"), crave.names())
        assertEquals("Comedy", crave.first().channelName)
    }

    @Test
    fun channelsAreCachedPagedAndFavouritesSaved() = run {
        val repository = get<ChannelsRepository>()
        ServerStore.relatedChannelIds[1101] = listOf(1, 12)
        // Of the related channels 1 and 12, only 1 comes back; 12 is not among the available
        // channels 1 to 10.
        assertEquals(listOf(1), repository.getRelatedChannel(1101).items?.map { it.id })
        assertEquals(25, repository.getAllChannels().items?.size)
        assertEquals(10, repository.getAvailableChannels().items?.size)
        ServerStore.channels.clear()
        // Still 25 after the store is emptied, because the channels are served from the cache.
        assertEquals(25, repository.getAllChannels().items?.size)
        // Pages count from 0, so page 1 of size 20 holds the 21st to 25th favourites.
        assertEquals((21..25).toList(), repository.getFavouriteChannelsIds(nextPage = 1, pageSize = 20))
        repository.saveFavouriteChannels(setOf(40), setOf(1, 2))
        // Adding 40 and removing 1 and 2 leaves 3 to 25 plus 40, 24 ids in all; page 1 starts at
        // the 21st of these, which is 23.
        assertEquals(listOf(23, 24, 25, 40), repository.getFavouriteChannelsIds(nextPage = 1, pageSize = 20))
        assertTrue(ProtoItem(ContentType.LIVE_TV, 40) in ServerStore.favourites)
        assertFalse(ProtoItem(ContentType.LIVE_TV, 1) in ServerStore.favourites)
        // The repository gives 1 when no filter was saved, while the preferences themselves give
        // null.
        assertEquals(1, repository.getChannelsFilterId())
        repository.saveChannelsFilterId(7)
        assertEquals(7, repository.getChannelsFilterId())
    }

    @Test
    fun unreachableServerGivesFailedResult() = run {
        ServerStore.isReachable = false
        // The failures come back as failed results, not as thrown exceptions.
        assertTrue(get<ProvideChannelsUseCase>()().isFailure)
        assertTrue(get<ProvideFavouritePreviewOnDemandUseCase>()().isFailure)
    }
}
