/*
 * Plays the selected flow's stream with MediaPlayer on a SurfaceView. A coroutine tied to the view
 * lifecycle fetches the stream, builds the player and then polls once per interval. The surface
 * callbacks attach and detach the display on their own schedule, so the surface and the player may
 * appear in either order. onDestroyView reports the position a final time, sends the watched range
 * and releases the player.
 */
package ca.pridadex.phones_tablets_ui

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ca.pridadex.interfaces.ProgramProgressLocalStorage
import ca.pridadex.viewmodels.player.flow.PlayerFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent

/**
 * Plays the stream of the player flow selected in MainActivity and hands the flow the position once a
 * second. It resumes from this item's saved position. Leaving saves the last position and the open watched range.
 */
class PlayerFragment : Fragment() {

    /**
     * Read from the activity's selection in onCreateView, before anything here uses it.
     */
    private lateinit var flow: PlayerFlow
    private var player: MediaPlayer? = null
    /**
     * Guards the final report, because currentPosition and duration are valid only after
     * preparation.
     */
    private var isPrepared = false
    /**
     * Holds a surface that exists before the player, so play can attach it.
     */
    private var surfaceHolder: SurfaceHolder? = null
    private val progressLocalStorage: ProgramProgressLocalStorage =
        KoinJavaComponent.get(ProgramProgressLocalStorage::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        flow = requireNotNull((requireActivity() as MainActivity).selection.playerFlow)
        val view = inflater.inflate(R.layout.fragment_player, container, false)
        view.findViewById<SurfaceView>(R.id.player_surface)!!.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                surfaceHolder = holder
                // The player may not exist yet; in that case play attaches the saved holder later.
                player?.setDisplay(holder)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                surfaceHolder = null
                // The player keeps running without a display until a new surface arrives.
                player?.setDisplay(null)
            }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            // getMediaStream suspends. A null stream or URL leaves player null, and the loop below
            // then never reports.
            flow.getMediaStream()?.url?.let { play(it) }
            // Ends only when the view's lifecycle scope is cancelled as the view is destroyed.
            while (true) {
                delay(PROGRESS_INTERVAL_MS)
                // Skips a player that is paused or still preparing.
                player?.takeIf { it.isPlaying }?.let { flow.reportProgress(it) }
            }
        }
        return view
    }

    /** Starts once prepared, with or without a surface to show it on. */
    private fun play(url: String) {
        player = MediaPlayer().apply {
            setDataSource(requireContext(), Uri.parse(url))
            surfaceHolder?.let { setDisplay(it) }
            setOnPreparedListener {
                isPrepared = true
                // seekTo takes Int milliseconds, so 90 saved seconds seek to 90000.
                savedProgressInSeconds()?.let { seconds -> it.seekTo((seconds * MS_IN_SECOND).toInt()) }
                it.start()
            }
            // Returns at once; the listener above seeks and starts playback later.
            prepareAsync()
        }
    }

    /** This item's saved position; none when another item was played last or this one counts as watched (0). */
    private fun savedProgressInSeconds() =
        progressLocalStorage.loadProgramProgress(flow.getId(), flow.getProgressSavingContentType())
            ?.progressInSeconds?.takeIf { it > 0 }

    /**
     * Integer division truncates, so a position of 12999 ms reports as 12 seconds.
     */
    private suspend fun PlayerFlow.reportProgress(player: MediaPlayer) =
        updateProgress(player.currentPosition / MS_IN_SECOND, player.duration / MS_IN_SECOND)

    override fun onDestroyView() {
        player?.let {
            // runBlocking holds the main thread until the suspending report finishes, so the
            // report ends before release below.
            if (isPrepared) runBlocking { flow.reportProgress(it) }
            // Sent whenever a player exists, even one whose preparation never finished.
            flow.sendWatchedRange()
            it.release()
        }
        // Cleared so that surface callbacks after this point do not touch a released player.
        player = null
        super.onDestroyView()
    }

    companion object {
        private const val PROGRESS_INTERVAL_MS = 1000L
        private const val MS_IN_SECOND = 1000L
    }
}
