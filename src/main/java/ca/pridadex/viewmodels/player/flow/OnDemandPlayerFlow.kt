/*
 * Adapts one on-demand item to the player. The stream comes from a use case. Progress is saved
 * locally under the item's id and content type. Bookmarks change the server favourites and then
 * the item's own flag. A vend timer calls a listener after a delay so the stream can be restarted.
 * The carousel, player info and result hooks return empty or null values.
 */
package ca.pridadex.viewmodels.player.flow

import ca.pridadex.api.ApiManager
import ca.pridadex.domain.dto.MediaStream
import ca.pridadex.domain.dto.OnDemandItem
import ca.pridadex.domain.dto.PlayerDto
import ca.pridadex.domain.dto.ProgramSavedProgress
import ca.pridadex.domain.dto.ProtoItem
import ca.pridadex.domain.enums.ContentType
import ca.pridadex.domain.ui_models.PlayerInfoUIModel
import ca.pridadex.domain.ui_models.PlayerInitModelUI
import ca.pridadex.domain.usecases.player.ProvideMediaStreamUseCase
import ca.pridadex.dto.PlayerResultDto
import ca.pridadex.interfaces.ProgramProgressLocalStorage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * Plays one on-demand item: no carousel, no live position.
 */
class OnDemandPlayerFlow(private val item: OnDemandItem) : PlayerFlow(PLAYER_FRAGMENT_CLASS_NAME) {

    /**
     * Looked up from Koin when the flow is built, so both must already be registered.
     */
    private val progressLocalStorage: ProgramProgressLocalStorage = KoinJavaComponent.get(ProgramProgressLocalStorage::class.java)
    private val apiManager: ApiManager = KoinJavaComponent.get(ApiManager::class.java)
    private var vendRestartMediaStreamListener: (() -> Unit)? = null
    private var vendTimer: Job? = null

    override suspend fun init(currentMediaStream: MediaStream?) {
        // Keeps a stream that was already fetched before getMediaStream is called.
        mediaStream = currentMediaStream
        getMediaStream()
    }

    /**
     * Stores the position, or 0 once the item counts as finished.
     */
    override suspend fun updateProgressInternal(progressInSeconds: Long, streamDurationSeconds: Long) {
        // No current progress means nothing is saved, and any earlier saved value stays.
        val progress = getCurrentProgressInSecondsInternal() ?: return
        progressLocalStorage.saveProgramProgress(ProgramSavedProgress(getId(), getProgressSavingContentType(), progress))
    }

    override suspend fun isBookmark(): Boolean = item.favorite == true

    override suspend fun addBookmark(): Boolean {
        // The server call comes first, so the flag changes only if it returns without throwing.
        // The item is the same object DetailsViewModel holds, so the page sees the change.
        apiManager.favoritesApi().addToFavourites(listOf(ProtoItem(item.contentType, item.id)))
        item.favorite = true
        return true
    }

    override suspend fun removeBookmark(): Boolean {
        apiManager.favoritesApi().deleteFromFavourites(listOf(ProtoItem(item.contentType, item.id)))
        item.favorite = false
        return true
    }

    override suspend fun getCarouselData(updatedByTimer: Boolean, currentSize: Int, offset: Int?): List<Any> = emptyList()

    override suspend fun updateSelectedItem(items: List<Any>): List<Any> = items

    override suspend fun getPlayerInfo(mediaStream: MediaStream?) = PlayerInfoUIModel()

    override suspend fun getPlayerInitModel(mediaStream: MediaStream?) = PlayerInitModelUI()

    override suspend fun getPlayerResultDto(): PlayerResultDto? = null

    override fun setVendRestartMediaStreamListener(vendRestartMediaStreamListener: () -> Unit) {
        this.vendRestartMediaStreamListener = vendRestartMediaStreamListener
    }

    override fun startCarouselDataTimer() {}

    override fun startVendTimer(vendMilliseconds: Long) {
        // Cancels any earlier timer so that only one restart is ever pending.
        stopVendTimer()
        // GlobalScope ties the timer to no lifecycle; only stopVendTimer or a new start cancels
        // it.
        vendTimer = GlobalScope.launch {
            delay(vendMilliseconds)
            // When no listener has been set, the timer ends without effect.
            vendRestartMediaStreamListener?.invoke()
        }
    }

    override fun stopVendTimer() {
        vendTimer?.cancel()
    }

    override suspend fun changeNetworkState(state: Boolean) {
        // Only a return to connected restarts the stream; losing the connection does nothing here.
        if (state) restartStream()
    }

    override fun restartStream() {
        restartStreamListener?.invoke()
    }

    override suspend fun getActualPlayerDto(): PlayerDto? = null

    override fun getId(): Int = item.id

    /**
     * length is multiplied by 60, so 90 gives 5400 seconds, and a null length gives null.
     */
    override fun getDurationInSecondsOrNull(): Int? = item.length?.let { it * 60 }

    override fun getProgressSavingContentType(): ContentType = item.contentType

    override fun isWatchedRangeAvailable(): Boolean = true

    override suspend fun ipChanged() {
        // The stream cache is cleared before the restart is requested.
        clearMediaStreamCache()
        restartStream()
    }

    override suspend fun getMediaStreamInternal(): MediaStream? =
        useCaseProvider<ProvideMediaStreamUseCase>()(item.id).getOrThrow()

    companion object {
        // Passed to the PlayerFlow constructor above.
        const val PLAYER_FRAGMENT_CLASS_NAME = "PlayerFragment"
    }
}
