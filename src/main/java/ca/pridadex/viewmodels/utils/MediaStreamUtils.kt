/*
 * Returns a copy of the stream with trick mode switched off.
 */
package ca.pridadex.viewmodels.utils

import ca.pridadex.domain.dto.MediaStream

fun MediaStream.changeToNoActiveTrickMode(): MediaStream = copy(isTrickModeActive = false)
