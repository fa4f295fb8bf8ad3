/*
 * Binds the row layout's String model into its title. setModel or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings later copies and clears the flags and
 * writes the text when a matching bit is set. The pager is only looked up by id and is not bound
 * to anything.
 */
package ca.pridadex.phones_tablets_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import ca.pridadex.phones_tablets_ui.BR;
import ca.pridadex.phones_tablets_ui.R;

/**
 * Slots: 0 the root, 1 the title (binding_1), 2 the pager by id. Dirty bits: 1 model, 2 full rebind.
 */
public class ContainerWithViewpagerBindingImpl extends ContainerWithViewpagerBinding {
    /**
     * Maps the pager's view id to slot 2 so mapBindings can find it by id, since only the root and
     * the title carry binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;

    public ContainerWithViewpagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the view tree, and the private constructor
        // then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ContainerWithViewpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager2) bindings[2], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs last, after the views are stored, so the first pass writes the title even if no
        // model was ever set, leaving it empty.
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
        if (BR.model != variableId) {
            return false;
        }
        setModel((String) variable);
        return true;
    }

    @Override
    public void setModel(@Nullable String model) {
        this.mModel = model;
        // Uses the same lock as the read-and-clear in executeBindings, so a bit set while views
        // are being written is kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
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
        // Mask 3 is the model bit 1 or the full-rebind bit 2. For example, after only
        // invalidateAll the flags are 2, and 2 & 3 = 2, so the title gets the current model.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.title, mModel);
        }
    }
}
