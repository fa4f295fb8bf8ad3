/*
 * Backs the details page of an on-demand item. On creation it sets the toolbar title and starts a
 * single load that fills genre names, cast, related items and whether the item may be watched. It
 * then reads the watched state. Most fetches in the load fall back to an empty value on failure,
 * so one failure does not stop the rest. Bookmark changes and the stream both go through
 * playerFlow, and bookmark changes also update the shared item's favorite flag.
 */
package ca.pridadex.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ca.pridadex.domain.dto.Credit
import ca.pridadex.domain.dto.MediaStream
import ca.pridadex.domain.dto.OnDemandItem
import ca.pridadex.domain.error.runSafety
import ca.pridadex.domain.repository.AuthRepository
import ca.pridadex.domain.repository.OnDemandGenresRepository
import ca.pridadex.domain.repository.OnDemandRepository
import ca.pridadex.domain.repository.ParentControlRepository
import ca.pridadex.domain.usecases.ondemand.impl.OnDemandItemsPreparer
import ca.pridadex.domain.utils.isTiersSuccess
import ca.pridadex.domain.utils.provideIsRestricted
import ca.pridadex.dto.DetailPageContent
import ca.pridadex.dto.WatchedState
import ca.pridadex.interfaces.ProgramProgressLocalStorage
import ca.pridadex.viewmodels.player.flow.OnDemandPlayerFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * The details page of one on-demand item.
 */
class DetailsViewModel(private val item: OnDemandItem) : BaseViewModel(), KoinComponent {
    private val onDemandRepository: OnDemandRepository by inject()
    private val genresRepository: OnDemandGenresRepository by inject()
    private val parentControlRepository: ParentControlRepository by inject()
    private val authRepository: AuthRepository by inject()
    private val preparer: OnDemandItemsPreparer by inject()
    private val progressLocalStorage: ProgramProgressLocalStorage by inject()
    /** The item's player flow; the player screen plays the stream that it fetched. */
    val playerFlow: OnDemandPlayerFlow by inject { parametersOf(item) }

    /**
     * The description falls back to shortDescription, and a missing name becomes an empty string.
     */
    val pageContent = DetailPageContent(item.name.orEmpty(), item.description ?: item.shortDescription, item.imageUrl, item.seriesDescription)
    val genresName = MutableLiveData<String>()
    val castAndCrew = MutableLiveData<List<Credit>>()
    val relatedOnDemand = MutableLiveData<List<OnDemandItem>>()
    /**
     * A null favorite counts as not favorite.
     */
    val isFavorite = MutableLiveData(item.favorite == true)
    /**
     * Stays false until load decides, so watching is off while loading.
     */
    val canWatch = MutableLiveData(false)
    val isVisibleProgress = MutableLiveData(false)
    val isVisibleSeriesOrShowTimes = MutableLiveData(item.isContainer == true)
    val isDescriptionCollapsed = MutableLiveData(true)
    val watchedType = MutableLiveData(WatchedState.NOT_STARTED)
    /** The stream that the watch action got. */
    val mediaStream = MutableLiveData<MediaStream?>()

    init {
        toolbarTitle.value = item.name
        load()
    }

    fun hasTrailerVideoId(): Boolean = item.trailerVideoId != null

    private fun load() = viewModelScope.launch {
        isVisibleProgress.value = true
        val genres = runSafety { genresRepository.getAllVodGenres() }.getOrDefault(emptyList())
        // genreIds [3, 9] with only genre 3 ("Drama") known gives "Drama". Unknown ids are
        // dropped, and no ids or a failed genre fetch give an empty string.
        genresName.value = item.genreIds.orEmpty().mapNotNull { id -> genres.firstOrNull { it.id == id }?.name }.joinToString(", ")
        castAndCrew.value = runSafety { onDemandRepository.getCredits(item.id) }.getOrDefault(emptyList())
        relatedOnDemand.value = runSafety { preparer.prepare(onDemandRepository.getRelated(item.id)) }.getOrDefault(emptyList())
        // Watching needs both tier access and no parental restriction.
        canWatch.value = item.accessOptions.isTiersSuccess(item.status, authRepository) &&
            !provideIsRestricted(item.advisory, parentControlRepository, authRepository)
        updateWatchedState()
        isVisibleProgress.value = false
    }

    /** Reads the watched state from the saved progress, also on the way back from the player. */
    fun updateWatchedState() {
        val progress = progressLocalStorage.loadProgramProgress(item.id, item.contentType)
        // Saved progress of exactly 0 reads as watched, because the player flow stores 0 once the
        // item counts as finished. 0 gives WATCHED, 125 gives IN_PROGRESS, and nothing saved gives
        // NOT_STARTED.
        watchedType.value = when {
            progress == null -> WatchedState.NOT_STARTED
            progress.progressInSeconds == 0 -> WatchedState.WATCHED
            else -> WatchedState.IN_PROGRESS
        }
    }

    fun changeFavoriteState() = viewModelScope.launch {
        // A null value counts as not favorite.
        val favorite = isFavorite.value == true
        // The flag flips only when the bookmark call succeeds; on failure the shown state stays.
        runSafety { if (favorite) playerFlow.removeBookmark() else playerFlow.addBookmark() }
            .onSuccess { isFavorite.value = !favorite }
    }

    /** vendRestart asks the server again instead of reusing the fetched stream (try again). */
    @JvmOverloads
    fun startWatchClicked(vendRestart: Boolean = false) = viewModelScope.launch {
        // Whatever the flow returns, null included, becomes the new value for observers.
        mediaStream.value = playerFlow.getMediaStream(vendRestart)
    }
}
