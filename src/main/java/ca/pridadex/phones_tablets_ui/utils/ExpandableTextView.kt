package ca.pridadex.phones_tablets_ui.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that shows COLLAPSED_LINES lines while collapsed; a click collapses or expands it and
 * reports the change.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var onCollapsedChangeListener: (() -> Unit)? = null

    var isCollapsed = true
        set(value) {
            field = value
            maxLines = if (value) COLLAPSED_LINES else Int.MAX_VALUE
        }

    init {
        isCollapsed = true
        setOnClickListener {
            isCollapsed = !isCollapsed
            onCollapsedChangeListener?.invoke()
        }
    }

    companion object {
        const val COLLAPSED_LINES = 3
    }
}
