/*
 * Shows a DetailsViewModel's series description in one text view. setViewmodel or invalidateAll
 * marks mDirtyFlags and requests a rebind, and executeBindings then reads the description through
 * the view model. No field is registered and onFieldChange always returns false, so changes inside
 * the view model are not observed. The text updates only when the view model is set again or the
 * binding is invalidated.
 */
package ca.pridadex.phones_tablets_ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.pridadex.phones_tablets_ui.BR;
import ca.pridadex.viewmodels.DetailsViewModel;

/**
 * Slots: 0 the root, 1 the series text (binding_1). Dirty bits: 1 viewmodel, 2 full rebind.
 */
public class ContentRowWithSeriesDetailBindingImpl extends ContentRowWithSeriesDetailBinding {
    private long mDirtyFlags = -1L;

    public ContentRowWithSeriesDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots, the root and the tagged series text, with no lookups by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ContentRowWithSeriesDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.seriesText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        if (BR.viewmodel != variableId) {
            return false;
        }
        // Expects a DetailsViewModel or null; any other type fails the cast.
        setViewmodel((DetailsViewModel) variable);
        return true;
    }

    @Override
    public void setViewmodel(@Nullable DetailsViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under one lock, so bits set while the view is written
        // survive to the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 3 is the viewmodel bit 1 or the full-rebind bit 2, so either one rewrites the text.
        if ((dirtyFlags & 3L) != 0) {
            // With a null view model the text is cleared instead of calling into it.
            DetailsViewModel viewmodel = mViewmodel;
            TextViewBindingAdapter.setText(this.seriesText,
                    viewmodel != null ? viewmodel.getPageContent().getSeriesDescription() : null);
        }
    }
}
