/*
 * Writes the content's title and the genres String into two text views, each guarded by its own
 * dirty bit, so setting one value does not rewrite the other view. setContent, setGenres and
 * invalidateAll set bits and request a rebind, and executeBindings copies and clears those bits
 * under the lock.
 */
package ca.pridadex.phones_tablets_ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.pridadex.dto.DetailPageContent;
import ca.pridadex.phones_tablets_ui.BR;

/**
 * Slots: 0 the root, 1 the title, 2 the genres (binding_1, binding_2). Dirty bits: 1 content,
 * 2 genres, 4 full rebind.
 */
public class HeadlineContentDetailsBindingImpl extends HeadlineContentDetailsBinding {
    private long mDirtyFlags = -1L;

    public HeadlineContentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private HeadlineContentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to genresText and slot 1 to titleText, following the argument order of the
        // parent constructor.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.genresText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is the full-rebind bit, and both masks in executeBindings include it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.content == variableId) {
            // content expects a DetailPageContent or null, and genres expects a String or null;
            // any other type fails the cast.
            setContent((DetailPageContent) variable);
        } else if (BR.genres == variableId) {
            setGenres((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setContent(@Nullable DetailPageContent content) {
        this.mContent = content;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public void setGenres(@Nullable String genres) {
        this.mGenres = genres;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.genres);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 5 is the content bit 1 or the full bit 4; a null content clears the title.
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, mContent != null ? mContent.getTitle() : null);
        }
        // Mask 6 is the genres bit 2 or the full bit 4. For example, only setGenres gives flags 2,
        // so 2 & 5 = 0 skips the title and 2 & 6 = 2 updates the genres.
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.genresText, mGenres);
        }
    }
}
