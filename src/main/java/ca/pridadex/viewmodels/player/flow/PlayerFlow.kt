/*
 * Abstract base for player flows that holds the shared media stream cache, playback position and
 * watched-range bookkeeping, while subclasses supply the stream, content id, duration, carousel
 * and bookmark data. getMediaStream caches what getMediaStreamInternal returns and swaps demo URLs
 * to a no-trick-mode stream. updateProgress receives each position tick. It either extends the
 * open watched range or, after a jump, closes it through sendWatchedRange, which saves the range
 * in the background and opens the next one. Within this class only the try-again and
 * watched-ranges-update listeners are invoked.
 */
package ca.pridadex.viewmodels.player.flow

import ca.pridadex.domain.dto.MediaStream
import ca.pridadex.domain.dto.OnDemandItem
import ca.pridadex.domain.dto.PlayerDto
import ca.pridadex.domain.dto.RewindRange
import ca.pridadex.domain.dto.UserAlert
import ca.pridadex.domain.enums.ContentType
import ca.pridadex.domain.ui_models.MediaStreamDto
import ca.pridadex.domain.ui_models.PlayerInfoUIModel
import ca.pridadex.domain.ui_models.PlayerInitModelUI
import ca.pridadex.domain.ui_models.PlayerUpdateUIDto
import ca.pridadex.domain.usecases.base.UseCaseProvider
import ca.pridadex.domain.usecases.common.watched_progress.GetWatchedRangeUseCase
import ca.pridadex.domain.usecases.common.watched_progress.SaveWatchedRangeUseCase
import ca.pridadex.domain.usecases.network_state.CheckNetworkConnectUseCase
import ca.pridadex.domain.usecases.params.WatchedRangeParams
import ca.pridadex.domain.usecases.params.WatchedRangeRequestParams
import ca.pridadex.domain.utils.getOrDefault
import ca.pridadex.domain.utils.isDemoStreamUrl
import ca.pridadex.domain.utils.run
import ca.pridadex.dto.PlayerResultDto
import ca.pridadex.interfaces.AnalyticsManager
import ca.pridadex.viewmodels.utils.changeToNoActiveTrickMode
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import kotlin.math.abs

abstract class PlayerFlow(val playerFragmentClassName: String) {

    /**
     * The analytics manager is resolved from Koin when the object is built, while the use case
     * provider is a lazy Koin injection resolved on first access.
     */
    protected val analyticsManager: AnalyticsManager = KoinJavaComponent.get<AnalyticsManager>(AnalyticsManager::class.java)
    protected val useCaseProvider: UseCaseProvider by KoinJavaComponent.inject<UseCaseProvider>(UseCaseProvider::class.java)

    /**
     * When null, the next getMediaStream call fetches again; clearMediaStreamCache resets it to
     * null.
     */
    var mediaStream: MediaStream? = null

    var isRestarted = false
    private var showTryAgainDialogListener: (() -> Unit)? = null
    var contentUpdateListener: (() -> Unit)? = null
    var streamUpdateListener: ((MediaStreamDto) -> Unit)? = null
    var goToLiveListener: ((PlayerDto) -> Unit)? = null
    var goToLiveListenerWarningListener: (() -> Unit)? = null
    var onStopListener: (() -> Unit)? = null
    var onResumeListener: (() -> Unit)? = null
    var onRecreateListener: ((PlayerDto) -> Unit)? = null
    var onUpdateListener: ((PlayerDto, PlayerUpdateUIDto, MediaStream, Boolean) -> Unit)? = null
    var onNpasAlertListener: ((UserAlert) -> Unit)? = null
    var onRestartAction: (suspend (List<RewindRange>) -> Unit)? = null
    var checkParentControlListener: ((suspend () -> Unit) -> Unit)? = null
    var onLoadPreviousNextEpisodeListener: ((OnDemandItem?, OnDemandItem?) -> Unit)? = null
    var restartStreamListener: (() -> Unit)? = null
    var startCarouselDataTimerListener: (() -> Unit)? = null
    var onWatchedRangesUpdateListener: (() -> Unit)? = null

    abstract suspend fun init(currentMediaStream: MediaStream? = null)
    protected abstract suspend fun updateProgressInternal(progressInSeconds: Long, streamDurationSeconds: Long)
    abstract suspend fun isBookmark(): Boolean
    abstract suspend fun addBookmark(): Boolean
    abstract suspend fun removeBookmark(): Boolean
    abstract suspend fun getCarouselData(
        updatedByTimer: Boolean,
        currentSize: Int,
        offset: Int? = null
    ): List<Any>
    abstract suspend fun updateSelectedItem(items: List<Any>): List<Any>
    abstract suspend fun getPlayerInfo(mediaStream: MediaStream? = null): PlayerInfoUIModel
    abstract suspend fun getPlayerInitModel(mediaStream: MediaStream? = null): PlayerInitModelUI
    abstract suspend fun getPlayerResultDto(): PlayerResultDto?
    abstract fun setVendRestartMediaStreamListener(vendRestartMediaStreamListener: () -> Unit)
    abstract fun startCarouselDataTimer()
    abstract fun startVendTimer(vendMilliseconds: Long)
    abstract fun stopVendTimer()
    abstract suspend fun changeNetworkState(state: Boolean)
    abstract fun restartStream()
    abstract suspend fun getActualPlayerDto(): PlayerDto?
    abstract fun getId(): Int
    abstract fun getDurationInSecondsOrNull(): Int?
    abstract fun getProgressSavingContentType(): ContentType
    abstract fun isWatchedRangeAvailable(): Boolean
    abstract suspend fun ipChanged()
    protected abstract suspend fun getMediaStreamInternal(): MediaStream?

    private var currentProgressInSecond: Long? = null

    fun setShowTryAgainDialogListener(showTryAgainDialogListener: () -> Unit) {
        this.showTryAgainDialogListener = showTryAgainDialogListener
    }

    /**
     * Returns the cached stream unless vendRestart is true, which forces a fresh fetch even when
     * one is cached.
     */
    suspend fun getMediaStream(vendRestart: Boolean = false): MediaStream? {
        if (mediaStream != null && !vendRestart) return mediaStream

        try {
            var stream = getMediaStreamInternal()
            if (isDemoStreamUrl(stream?.url)) {
                stream = stream?.changeToNoActiveTrickMode()
            }
            mediaStream = stream
            // A null stream and a stream without a URL both raise the try-again dialog, and the
            // null result is still stored as the cache.
            if (stream?.url == null) {
                showTryAgainDialogListener?.invoke()
            }
        } catch (t: Throwable) {
            // If the fetch throws, mediaStream keeps its previous value. The dialog is shown only
            // when the network check reports a connection, with false as the fallback.
            if (useCaseProvider.invoke<CheckNetworkConnectUseCase>().getOrDefault(false)) {
                showTryAgainDialogListener?.invoke()
            }
        }
        return mediaStream
    }

    /**
     * The open watched range in seconds, plus the content id and type it belongs to.
     */
    private var watchedRangeStart: Int? = null
    private var watchedRangeEnd: Int? = null
    private var watchedRangeContentId: Int? = null
    private var watchedRangeProgressSavingContentType: ContentType? = null

    /**
     * Falls back to getMediaStream when no stream is passed, so it may trigger a fetch and the
     * try-again dialog.
     */
    protected suspend fun isDemoStream(mediaStream: MediaStream? = null): Boolean {
        var stream = mediaStream
        if (stream == null)
            stream = getMediaStream()
        return isDemoStreamUrl(stream?.url)
    }

    /**
     * Saves only a valid range: start >= 0, end > 0 and start < end. For example, start 10, end 25
     * and progress 40 saves 10..26 and opens the next range at 40. With no progress, the next
     * range opens at 26. An invalid range leaves all state unchanged.
     */
    fun sendWatchedRange(progress: Long? = null) {
        val start = watchedRangeStart
        val end = watchedRangeEnd
        if(isWatchedRangeAvailable() && start != null && end != null) {
            if(start >= 0 && end > 0 && start < end) {
                // Content id and type are read, and the next range start is set, before launch, so
                // progress updates during the save don't change them.
                val contentId = watchedRangeContentId
                val type = watchedRangeProgressSavingContentType ?: getProgressSavingContentType()
                setWatchedRangeStart(progress?.toInt() ?: (end + 1))
                GlobalScope.launch {
                    // With no content id, the save is skipped but the update listener still fires.
                    contentId?.also {
                        val params = WatchedRangeParams(it, type, start, end + 1)
                        useCaseProvider.invoke<SaveWatchedRangeUseCase>().run(params)
                    }
                    onWatchedRangesUpdateListener?.invoke()
                }
            }
        }
    }

    /**
     * Trace: a stored position of 20 and a tick at 21 differ by 1, so the end moves to 21. A tick
     * at 30 differs by 10 and closes the range. With no stored position, such as the first tick or
     * a demo stream, the difference is 0 and the end is extended.
     */
    suspend fun updateProgress(progressInSeconds: Long, streamDurationInSeconds: Long) {
        val currentProgress = getCurrentProgressInSeconds()
        // A jump of more than a second closes the current watched range
        if (abs(progressInSeconds - (currentProgress?.toLong() ?: progressInSeconds)) > 1L) {
            sendWatchedRange(progressInSeconds)
        } else {
            watchedRangeEnd = progressInSeconds.toInt()
            watchedRangeContentId = getId()
        }
        // Without a stream, or for a demo stream, neither the position nor the range start is
        // recorded.
        if (mediaStream == null) return
        if (isDemoStream()) return
        currentProgressInSecond = progressInSeconds
        updateProgressInternal(progressInSeconds, streamDurationInSeconds)
        // The start is set only while it is null, so later ticks keep it until sendWatchedRange or
        // clearWatchedRangeStart changes it.
        if (watchedRangeStart == null) {
            watchedRangeStart = progressInSeconds.toInt()
        }
    }

    /**
     * Returns null when the duration is unknown or the position is missing or negative. With a
     * duration of 100, a position of 95 exceeds 90 and yields 0, while 50 yields 50.
     */
    protected fun getCurrentProgressInSecondsInternal(): Int? {
        val duration = getDurationInSecondsOrNull() ?: return null
        val progress = currentProgressInSecond
        if (progress == null || progress < 0) return null

        return if (progress > duration * MAX_PROGRESS_PART) 0 else progress.toInt()
    }

    /**
     * Raw stored position, without the MAX_PROGRESS_PART rule.
     */
    fun getCurrentProgressInSeconds() = currentProgressInSecond?.toInt()

    fun clearMediaStreamCache() {
        mediaStream = null
    }

    /**
     * Returns an empty list when ranges are unavailable or the use case gives no result.
     */
    suspend fun getWatchedRange(): List<RewindRange> {
        if (!isWatchedRangeAvailable()) return emptyList()
        val watchedRangeUseCase = useCaseProvider.invoke<GetWatchedRangeUseCase>()
        val params = WatchedRangeRequestParams(getId(), getProgressSavingContentType())
        watchedRangeUseCase.invoke(params).getOrNull()?.let { return it }
        return emptyList()
    }

    /**
     * Captures the current id and type with the start, so the next save uses them.
     */
    private fun setWatchedRangeStart(watchedRangeStart: Int) {
        this.watchedRangeStart = watchedRangeStart
        watchedRangeContentId = getId()
        watchedRangeProgressSavingContentType =
            getProgressSavingContentType()
    }

    /**
     * The range end and id are kept, and sendWatchedRange does nothing until the next recorded
     * tick sets a new start.
     */
    fun clearWatchedRangeStart() {
        watchedRangeStart = null
    }



    companion object {
        /**
         * Fraction of the duration above which getCurrentProgressInSecondsInternal reports 0.
         */
        private const val MAX_PROGRESS_PART = 0.9
    }
}
