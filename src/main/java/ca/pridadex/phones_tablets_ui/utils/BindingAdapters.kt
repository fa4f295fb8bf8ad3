/*
 * Data binding helpers for views. They add a top margin on request, load an image from a url off
 * the main thread into an ImageView, pick a bookmark icon from a nullable flag, and give
 * ExpandableTextView a two-way collapsed state. For that state, setCollapsedState writes to the
 * view, getCollapsedState reads it back, and the view's click handler calls the
 * InverseBindingListener.
 */
package ca.pridadex.phones_tablets_ui.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.databinding.InverseBindingListener
import ca.pridadex.phones_tablets_ui.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL

fun setLayoutMarginTop(view: View, addMargin: Boolean) {
    // False leaves the margin as it is; nothing here removes a margin added earlier.
    if (!addMargin) return
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        // Views whose params are not MarginLayoutParams are skipped without error.
        it.topMargin = view.resources.getDimensionPixelSize(R.dimen.layout_margin_top)
        // Setting layoutParams again makes the view lay out with the new margin.
        view.layoutParams = it
    }
}

/**
 * Shows the placeholder and the progress bar until the image at url is loaded, then the image
 * (scaled to the requested size when both are given) with contentView brought over it. On failure
 * the error image, if any, replaces the placeholder. Without a url the view is hidden when asked.
 */
fun setImage(
    imageView: ImageView,
    url: String?,
    placeholder: Drawable?,
    progressBar: ProgressBar?,
    contentView: View?,
    hideWhenNoUrl: Boolean,
    errorImage: Drawable?,
    requestWidth: Int?,
    requestHeight: Int?,
    onLoaded: (() -> Unit)?
) {
    imageView.setImageDrawable(placeholder)
    // The tag records the url this view currently wants. Setting it to null also makes any load
    // still running for an older url drop its result.
    imageView.tag = url
    // Hidden first so that a null url never leaves the progress bar showing.
    progressBar?.visibility = View.GONE
    if (url == null) {
        if (hideWhenNoUrl) imageView.visibility = View.GONE
        return
    }
    progressBar?.visibility = View.VISIBLE
    CoroutineScope(Dispatchers.Main).launch {
        val bitmap = withContext(Dispatchers.IO) {
            // Any exception (bad url, failed connection) becomes null, and so does a stream that
            // BitmapFactory cannot decode.
            runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
        }
        // A view reused for another url in the meantime keeps that newer request instead of this
        // stale bitmap.
        if (imageView.tag != url) return@launch
        progressBar?.visibility = View.GONE
        if (bitmap == null) {
            errorImage?.let { imageView.setImageDrawable(it) }
            return@launch
        }
        imageView.setImageBitmap(
            if (requestWidth != null && requestHeight != null) Bitmap.createScaledBitmap(bitmap, requestWidth, requestHeight, true)
            else bitmap
        )
        contentView?.bringToFront()
        onLoaded?.invoke()
    }
}

fun setDynamicIcon(button: Button, isFavorite: Boolean?) {
    // Null and false both give the add icon.
    val icon = if (isFavorite == true) R.drawable.ic_bookmark_added else R.drawable.ic_bookmark_add
    button.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
}

fun setCollapsedState(view: ExpandableTextView, isCollapsed: Boolean) {
    // Writes only on a real change, so an equal value does not reset maxLines again.
    if (view.isCollapsed != isCollapsed) view.isCollapsed = isCollapsed
}

fun getCollapsedState(view: ExpandableTextView): Boolean = view.isCollapsed

fun setCollapsedStateListener(view: ExpandableTextView, listener: InverseBindingListener?) {
    // Each call replaces the view's single callback; a null listener leaves a callback that does
    // nothing.
    view.onCollapsedChangeListener = { listener?.onChange() }
}
