/*
 * Holds the headline's title and genres text views and two bindable values: a DetailPageContent
 * and a separate genres String. Their setters are abstract, and the getters return the last values
 * set, or null until then. A subclass writes the content's title and the genres string into their
 * views independently.
 */
package ca.pridadex.phones_tablets_ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.pridadex.dto.DetailPageContent;

/**
 * The details headline: the item's title and its genres.
 */
public abstract class HeadlineContentDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView genresText;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected DetailPageContent mContent;
    /**
     * Kept apart from the content, so genres can be set or changed without replacing the content.
     */
    @Bindable
    protected String mGenres;

    protected HeadlineContentDetailsBinding(Object bindingComponent, View rootView, int localFieldCount,
         TextView genresText, TextView titleText) {
        super(bindingComponent, rootView, localFieldCount);
        this.genresText = genresText;
        this.titleText = titleText;
    }

    @Nullable
    public DetailPageContent getContent() {
        return mContent;
    }

    public abstract void setContent(@Nullable DetailPageContent content);

    @Nullable
    public String getGenres() {
        return mGenres;
    }

    public abstract void setGenres(@Nullable String genres);
}
