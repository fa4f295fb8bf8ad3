/*
 * Picks the watch button's label: resume while in progress, watch again once watched, and plain
 * watch when not started, null or without a value.
 */
package ca.pridadex.phones_tablets_ui.utils

import android.widget.Button
import androidx.lifecycle.LiveData
import ca.pridadex.dto.WatchedState
import ca.pridadex.phones_tablets_ui.R

fun setWatchText(button: Button, watchedState: LiveData<WatchedState>?) {
    button.setText(
        when (watchedState?.value) {
            WatchedState.IN_PROGRESS -> R.string.details_page_resume
            WatchedState.WATCHED -> R.string.details_page_watch_again
            else -> R.string.details_page_watch
        }
    )
}
