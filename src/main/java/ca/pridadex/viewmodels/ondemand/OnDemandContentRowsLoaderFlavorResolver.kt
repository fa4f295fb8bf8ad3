/*
 * Builds the list of on-demand rows for the currently selected show type and publishes it through
 * a LiveData. loadOnDemandContent runs one async task per row source in parallel, with each task
 * writing only its own local result. After all tasks finish, it puts the non-null rows into a
 * fixed order and posts the list. updateWatchingRows later re-fetches only the watching and
 * watched rows already in the posted list and swaps them in at the same positions.
 */
package ca.pridadex.viewmodels.ondemand

import androidx.lifecycle.MutableLiveData
import ca.pridadex.domain.dto.OnDemandSelectedShowTypeFilter
import ca.pridadex.domain.enums.ContentType
import ca.pridadex.domain.enums.RequestType
import ca.pridadex.domain.enums.ShowType
import ca.pridadex.domain.ui_models.OnDemandRowTitlesUIModel
import ca.pridadex.domain.ui_models.OnDemandRowUIModel
import ca.pridadex.domain.usecases.base.UseCaseProvider
import ca.pridadex.domain.usecases.home.ProvideWatchedUseCase
import ca.pridadex.domain.usecases.home.ProvideWatchingVodUseCase
import ca.pridadex.domain.usecases.ondemand.ProvideMostPopularUseCase
import ca.pridadex.domain.usecases.ondemand.ProvideNewReleasesUseCase
import ca.pridadex.domain.usecases.ondemand.ProvideRecommendationsUseCase
import ca.pridadex.domain.usecases.ondemand.ProvideVodContentByGenresUseCase
import ca.pridadex.domain.usecases.ondemand.ProvideVodGenresUseCase
import ca.pridadex.domain.usecases.params.LoadMostPopularContentCaseParams
import ca.pridadex.domain.utils.getOrDefault
import ca.pridadex.domain.utils.subListIfPossibleAndAddShowAll
import ca.pridadex.viewmodels.constants.IS_VOD_CONTENT_BY_GENRES_AVAILABLE_ONLY
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.koin.java.KoinJavaComponent

/**
 * Holds the row titles, the use case lookup and the LiveData that both loading methods read from
 * and post to.
 */
class OnDemandContentRowsLoaderFlavorResolver(
    private val onDemandRowTitles: OnDemandRowTitlesUIModel,
    private val useCaseProvider: UseCaseProvider,
    private val onDemandContent: MutableLiveData<List<OnDemandRowUIModel>>,
    scope: CoroutineScope,
) {
    /**
     * Resolved once through Koin; getShowType() is called again inside each task, so every request
     * reads the filter at the moment it runs.
     */
    private val onDemandSelectedShowTypeFilter: OnDemandSelectedShowTypeFilter =
        KoinJavaComponent.get(OnDemandSelectedShowTypeFilter::class.java)

    /**
     * Each task below assigns to a separate local variable, except the genre task, which alone
     * fills byGenreRows; awaitAll waits for all seven before the list is assembled.
     */
    suspend fun loadOnDemandContent() = coroutineScope {
        var featuredRow: OnDemandRowUIModel.VodRowUIModel? = null
        var popularRow: OnDemandRowUIModel.VodRowUIModel? = null
        var newReleasesRow: OnDemandRowUIModel.VodRowUIModel? = null
        var watchingRow: OnDemandRowUIModel.VodRowUIModel? = null
        var recommendationsRow: OnDemandRowUIModel.VodRowUIModel? = null
        var watchedRow: OnDemandRowUIModel.VodRowUIModel? = null
        val byGenreRows = mutableListOf<OnDemandRowUIModel.VodRowUIModel>()

        listOf(
            async { featuredRow = loadFeaturedRow(useCaseProvider, onDemandSelectedShowTypeFilter) },
            async {
                val newReleases =
                    useCaseProvider<ProvideNewReleasesUseCase>().getOrDefault(Pair(null, onDemandSelectedShowTypeFilter.getShowType()), emptyList())
                // An empty result leaves newReleasesRow null, so the row is left out of the list
                // rather than shown empty.
                if (newReleases.isNotEmpty())
                    newReleasesRow = OnDemandRowUIModel.VodRowUIModel(
                        rowTitle = onDemandRowTitles.newReleasesTitle,
                        items = newReleases,
                        type = OnDemandRowUIModel.VodRowUIModel.VodRowType.NEW_RELEASES
                    )
            },
            async {
                // The Pair is built with named arguments: first is true and second carries the
                // params holding the show type.
                val mostPopularContent = useCaseProvider<ProvideMostPopularUseCase>()
                    .getOrDefault(Pair(second =LoadMostPopularContentCaseParams(showType = onDemandSelectedShowTypeFilter.getShowType()), first = true),
                        emptyList())
                if (mostPopularContent.isNotEmpty()) {
                    // A null result from the helper ends this task early and leaves popularRow
                    // null, so no popular row is shown.
                    val items = mostPopularContent.subListIfPossibleAndAddShowAll(
                        contentType = ContentType.VOD.value,
                        rowTitle = onDemandRowTitles.mostPopularTitle,
                        requestType = RequestType.MOST_POPULAR_VOD.value
                    ) ?: return@async
                    popularRow = OnDemandRowUIModel.VodRowUIModel(
                        rowTitle = onDemandRowTitles.mostPopularTitle,
                        items = items,
                        type = OnDemandRowUIModel.VodRowUIModel.VodRowType.MOST_POPULAR
                    )
                }
            },
            async {
                // Only the middle element of the Triple carries the show type; the other two are
                // null.
                val continueWatching =
                    useCaseProvider<ProvideWatchingVodUseCase>().getOrDefault(Triple(second = onDemandSelectedShowTypeFilter.getShowType(), first = null, third = null),
                        emptyList())
                if (continueWatching.isNotEmpty())
                    watchingRow = OnDemandRowUIModel.VodRowUIModel(
                        rowTitle = onDemandRowTitles.continueWatchingTitle,
                        items = continueWatching,
                        hasProgress = true,
                        type = OnDemandRowUIModel.VodRowUIModel.VodRowType.WATCHING
                    )
            },
            async {
                val recommendations = useCaseProvider<ProvideRecommendationsUseCase>().getOrDefault(onDemandSelectedShowTypeFilter.getShowType(), emptyList())
                if (recommendations.isNotEmpty())
                    // No type is passed here, so this row takes the model's default type and is
                    // not matched by the WATCHING or WATCHED lookups in updateWatchingRows.
                    recommendationsRow = OnDemandRowUIModel.VodRowUIModel(
                        rowTitle = onDemandRowTitles.recommendationsTitle,
                        items = recommendations
                    )
            },
            async {
                // The content request depends on this genre list, so the two calls run one after
                // the other inside the same task.
                val genres =
                    useCaseProvider<ProvideVodGenresUseCase>()
                        .getOrDefault(IS_VOD_CONTENT_BY_GENRES_AVAILABLE_ONLY, emptyList())
                // Every returned genre row is kept here, including empty ones; they are filtered
                // when the list is assembled.
                byGenreRows.addAll(
                    useCaseProvider<ProvideVodContentByGenresUseCase>()
                        .getOrDefault(Pair(genres, onDemandSelectedShowTypeFilter.getShowType()), emptyList())
                )
            },
            async {
                val continueWatched =
                    useCaseProvider<ProvideWatchedUseCase>().getOrDefault(Pair(second = onDemandSelectedShowTypeFilter.getShowType(), first = null), emptyList())
                if (continueWatched.isNotEmpty()) watchedRow = OnDemandRowUIModel.VodRowUIModel(
                    rowTitle = onDemandRowTitles.continueWatchedTitle,
                    items = continueWatched,
                    type = OnDemandRowUIModel.VodRowUIModel.VodRowType.WATCHED
                )
            }
        ).awaitAll()
        val model = mutableListOf<OnDemandRowUIModel>()
        // Takes nullable rows and skips the nulls, so rows that failed to load simply drop out of
        // the list.
        fun addIfNotNull(vararg item: OnDemandRowUIModel?) {
            item.forEach { if (it != null) model.add(it) }
        }
        // Maps the filter to the selected position in the type buttons row: SERIES gives 1, MOVIE
        // gives 2, and any other value gives 0.
        val typeButtonsIndex = when (onDemandSelectedShowTypeFilter.getShowType()) {
            ShowType.SERIES -> 1
            ShowType.MOVIE -> 2
            else -> 0
        }
        // Fixes the display order. The type buttons row is never null, so the posted list always
        // has at least one row. For example, with MOVIE selected and only watching loaded, the
        // result is [TypeButtons(2), watching].
        addIfNotNull(
            featuredRow,
            OnDemandRowUIModel.TypeButtonsRowUIModel(typeButtonsIndex),
            newReleasesRow,
            recommendationsRow,
            popularRow,
            watchingRow
        )
        // Genre rows follow the fixed rows in the order they were returned, with empty ones
        // dropped; the watched row always comes last.
        model.addAll(byGenreRows.filter { it.items.isNotEmpty() })
        addIfNotNull(watchedRow)
        // postValue delivers on the main thread later, so reading onDemandContent.value right
        // after this call can still return the old list.
        onDemandContent.postValue(model.toList())
    }

    /**
     * Refreshes only the rows already shown. If the list has not been posted yet, nothing happens
     * and the callback is not called.
     */
    suspend fun updateWatchingRows(callback: () -> Unit) = coroutineScope {
        val currentContent = onDemandContent.value ?: return@coroutineScope
        val updateRowIfNeeded = mutableListOf<Pair<Int, OnDemandRowUIModel>>()
        // Positions are taken from this snapshot and reused when the new rows are placed; -1 means
        // the row is absent.
        val watchedRowIndex = currentContent.indexOfFirst {
            it is OnDemandRowUIModel.VodRowUIModel && it.type == OnDemandRowUIModel.VodRowUIModel.VodRowType.WATCHED
        }
        val watchingRowIndex = currentContent.indexOfFirst {
            it is OnDemandRowUIModel.VodRowUIModel && it.type == OnDemandRowUIModel.VodRowUIModel.VodRowType.WATCHING
        }
        listOf(
            async {
                // A missing watched row is not added back here; only a full load can bring it
                // back.
                if (watchedRowIndex < 0) return@async
                useCaseProvider<ProvideWatchedUseCase>().getOrDefault(Pair(null, onDemandSelectedShowTypeFilter.getShowType()), emptyList()).let { updated ->
                    if (updated.isNotEmpty()) {
                        // An empty result adds nothing, so the old watched row stays as it was.
                        updateRowIfNeeded.add(
                            watchedRowIndex to OnDemandRowUIModel.VodRowUIModel(
                                rowTitle = onDemandRowTitles.continueWatchedTitle,
                                items = updated,
                                type = OnDemandRowUIModel.VodRowUIModel.VodRowType.WATCHED
                            )
                        )
                    }
                }
            },
            async {
                // Same rule as for the watched row: no WATCHING row in the list means no request
                // is made.
                if (watchingRowIndex < 0) return@async
                useCaseProvider<ProvideWatchingVodUseCase>().getOrDefault(Triple(second = onDemandSelectedShowTypeFilter.getShowType(), first = null, third = null),
                    emptyList()).let { updated ->
                    if (updated.isNotEmpty()) {
                        updateRowIfNeeded.add(
                            watchingRowIndex to OnDemandRowUIModel.VodRowUIModel(
                                rowTitle = onDemandRowTitles.continueWatchingTitle,
                                items = updated,
                                hasProgress = true,
                                type = OnDemandRowUIModel.VodRowUIModel.VodRowType.WATCHING
                            )
                        )
                    }
                }
            }
        ).awaitAll()

        // Reads the LiveData again after both requests and copies it, so the list that was already
        // published is not changed in place.
        val onDemandContentModified =
            onDemandContent.value?.toMutableList() ?: return@coroutineScope
        if (onDemandContentModified.isEmpty()) return@coroutineScope
        // Removing and then inserting at the same index keeps the list size and row order. For
        // example, a watching row at index 5 is replaced at index 5.
        updateRowIfNeeded.forEach {
            onDemandContentModified.removeAt(it.first)
            onDemandContentModified.add(it.first, it.second)
        }
        // Runs before the post whenever a non-empty list exists, even if neither row was replaced.
        callback()
        onDemandContent.postValue(onDemandContentModified)
    }

    /**
     * Lifecycle hooks that do nothing in this resolver.
     */
    fun viewResumed() {
        //do nothing
    }

    fun viewPaused() {
        //do nothing
    }
}
