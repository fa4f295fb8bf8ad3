/*
 * Adapts a fixed list to item_card views, taking each card's title, image URL and tap action from
 * caller lambdas so one adapter serves any item type. The list never changes after construction;
 * callers replace the whole adapter instead. With fillParent each card matches its parent, which
 * ViewPager2 pages require.
 */
package ca.pridadex.phones_tablets_ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import ca.pridadex.phones_tablets_ui.utils.setImage

/**
 * A row's cards: each item's image and title; fillParent makes each card a whole page.
 */
class ItemsAdapter<T>(
    private val items: List<T>,
    private val title: (T) -> String?,
    private val imageUrl: (T) -> String? = { null },
    private val fillParent: Boolean = false,
    private val onClick: ((T) -> Unit)? = null
) : RecyclerView.Adapter<ItemsAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both ids must exist in item_card; a missing one throws here when the holder is made.
         */
        val image: ImageView = view.findViewById<ImageView>(R.id.image)!!
        val title: TextView = view.findViewById<TextView>(R.id.title)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_card, parent, false)
        // These new params replace the card's inflated width and height with match_parent in both
        // directions.
        if (fillParent) view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.title.text = title(item)
        val placeholder = AppCompatResources.getDrawable(holder.image.context, R.drawable.default_image_with_margins)
        // The card has no image when the lambda returns null, which is the default.
        setImage(holder.image, imageUrl(item), placeholder, null, null, false, null, null, null, null)
        // When onClick is null this sets a null listener, which also clears a listener left from
        // an earlier bind of the recycled holder.
        holder.itemView.setOnClickListener(onClick?.let { { _: View -> it(item) } })
    }

    override fun getItemCount(): Int = items.size
}
