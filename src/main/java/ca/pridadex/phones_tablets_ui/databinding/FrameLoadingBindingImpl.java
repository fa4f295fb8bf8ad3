/*
 * Shows or hides the loading frame's root view from isVisible. setIsVisible or invalidateAll sets
 * a bit and requests a rebind, and executeBindings then sets the root's visibility.
 */
package ca.pridadex.phones_tablets_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ca.pridadex.phones_tablets_ui.BR;

/**
 * Slot 0 is the root frame. Dirty bits: 1 isVisible, 2 full rebind.
 */
public class FrameLoadingBindingImpl extends FrameLoadingBinding {
    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public FrameLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses a single slot, the root frame, with no tagged children and no lookups by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // invalidateAll runs last, so the first pass applies isVisible's default of false and
        // hides the frame.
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
        if (BR.isVisible != variableId) {
            return false;
        }
        // The value is unboxed for setIsVisible, so it must be a non-null Boolean.
        setIsVisible((Boolean) variable);
        return true;
    }

    @Override
    public void setIsVisible(boolean isVisible) {
        this.mIsVisible = isVisible;
        // Uses the same lock as the read-and-clear in executeBindings, so a bit set during a bind
        // survives to the next one.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.isVisible);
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
        if ((dirtyFlags & 3L) != 0) {
            // Uses GONE rather than INVISIBLE, so a hidden frame takes no layout space. Mask 3
            // covers the isVisible bit 1 and the full bit 2.
            this.mboundView0.setVisibility(mIsVisible ? View.VISIBLE : View.GONE);
        }
    }
}
