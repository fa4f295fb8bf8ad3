/*
 * Fills the home screen's rows on creation and again on each load call. Channels are fetched
 * first, then the home rows. Each row is picked by its type string and turned into on-demand or
 * program items. The watching and watched lists come from use cases. isLoadingMode is true for the
 * whole pass.
 */
package ca.pridadex.viewmodels.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ca.pridadex.domain.dto.HomeRow
import ca.pridadex.domain.dto.OnDemandItem
import ca.pridadex.domain.dto.TrendingItem
import ca.pridadex.domain.error.runSafety
import ca.pridadex.domain.repository.AuthRepository
import ca.pridadex.domain.repository.ChannelsRepository
import ca.pridadex.domain.repository.ContentPropertiesRepository
import ca.pridadex.domain.repository.HomeRepository
import ca.pridadex.domain.repository.ImageUrlRepository
import ca.pridadex.domain.repository.ParentControlRepository
import ca.pridadex.domain.ui_models.ProgramItemUIModel
import ca.pridadex.domain.usecases.base.UseCaseProvider
import ca.pridadex.domain.usecases.home.ProvideWatchedUseCase
import ca.pridadex.domain.usecases.home.ProvideWatchingVodUseCase
import ca.pridadex.domain.usecases.ondemand.impl.OnDemandItemsPreparer
import ca.pridadex.domain.utils.getOrDefault
import ca.pridadex.domain.utils.toOnDemandItem
import ca.pridadex.domain.utils.toProgramItem
import ca.pridadex.viewmodels.BaseViewModel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The home rows from HomeRepository by their type, and the user's watching and watched items.
 */
class HomeViewModel : BaseViewModel(), KoinComponent {
    private val homeRepository: HomeRepository by inject()
    private val imageUrlRepository: ImageUrlRepository by inject()
    private val channelsRepository: ChannelsRepository by inject()
    private val contentPropertiesRepository: ContentPropertiesRepository by inject()
    private val parentControlRepository: ParentControlRepository by inject()
    private val authRepository: AuthRepository by inject()
    private val preparer: OnDemandItemsPreparer by inject()
    private val useCaseProvider: UseCaseProvider by inject()

    val trendingVod = MutableLiveData<List<TrendingItem>>()
    val recentChannels = MutableLiveData<List<ProgramItemUIModel>>()
    val recentlyOnDemand = MutableLiveData<List<OnDemandItem>>()
    val specialEventsOnTv = MutableLiveData<List<ProgramItemUIModel>>()
    val moviesOnTv = MutableLiveData<List<ProgramItemUIModel>>()
    val sportsOnTv = MutableLiveData<List<ProgramItemUIModel>>()
    val newsOnTv = MutableLiveData<List<ProgramItemUIModel>>()
    val tvForKids = MutableLiveData<List<ProgramItemUIModel>>()
    val watchingVod = MutableLiveData<List<OnDemandItem>>()
    val watchedVod = MutableLiveData<List<OnDemandItem>>()
    val isLoadingMode = MutableLiveData(false)

    init {
        load()
    }

    fun load() = viewModelScope.launch {
        // Set before any request and cleared only after every list has been assigned.
        isLoadingMode.value = true
        val rows = runSafety {
            // The return value is not used here; channelsRepository is later passed to
            // toProgramItem for each program.
            channelsRepository.getAllChannels()
            homeRepository.getHomeRows()
        }.getOrDefault(emptyList())
        // Trending uses the same prepared on-demand items, each wrapped in a TrendingItem.
        trendingVod.value = rows.onDemand(TRENDING).map { TrendingItem(it) }
        recentlyOnDemand.value = rows.onDemand(RECENTLY_ON_DEMAND)
        recentChannels.value = rows.programs(RECENT_CHANNELS)
        specialEventsOnTv.value = rows.programs(SPECIAL_EVENTS)
        moviesOnTv.value = rows.programs(MOVIES)
        sportsOnTv.value = rows.programs(SPORTS)
        newsOnTv.value = rows.programs(NEWS)
        tvForKids.value = rows.programs(KIDS)
        // Calls the use case with three null arguments, and an empty list stands in when it fails.
        watchingVod.value = useCaseProvider<ProvideWatchingVodUseCase>().getOrDefault(Triple(null, null, null), emptyList())
        // Same pattern as above, with two null arguments.
        watchedVod.value = useCaseProvider<ProvideWatchedUseCase>().getOrDefault(Pair(null, null), emptyList())
        isLoadingMode.value = false
    }

    /**
     * The first row of a type wins. A missing type or null items give an empty list.
     */
    private fun List<HomeRow>.items(type: String) = firstOrNull { it.type == type }?.items.orEmpty()

    private fun List<HomeRow>.programs(type: String) = items(type).map {
        // Each home row item becomes a program item, using the repositories for its image, its
        // properties, its channel and the parental checks.
        it.toProgramItem(imageUrlRepository, contentPropertiesRepository, channelsRepository, parentControlRepository, authRepository)
    }

    private suspend fun List<HomeRow>.onDemand(type: String) =
        runSafety { preparer.prepare(items(type).map { it.toOnDemandItem() }) }.getOrDefault(emptyList())

    companion object {
        // These are compared exactly with HomeRow.type.
        const val TRENDING = "trending"
        const val RECENT_CHANNELS = "recent_channels"
        const val RECENTLY_ON_DEMAND = "recently_on_demand"
        const val SPECIAL_EVENTS = "special_events"
        const val MOVIES = "movies"
        const val SPORTS = "sports"
        const val NEWS = "news"
        const val KIDS = "kids"
    }
}
