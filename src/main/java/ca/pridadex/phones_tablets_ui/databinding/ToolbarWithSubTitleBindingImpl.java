/*
 * Binds a view model's toolbarTitle and toolbarSubTitle LiveData to the two TextViews.
 * setViewModel or a change in either LiveData sets dirty bits and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock, observes the current LiveData
 * again and writes their values. Both texts become null when there is no view model.
 */
package ca.pridadex.phones_tablets_ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import ca.pridadex.phones_tablets_ui.BR;
import ca.pridadex.viewmodels.BaseViewModel;

/**
 * Slots: 0 the root, 1 the title, 2 the subtitle (binding_1, binding_2). Dirty bits: 1
 * toolbarTitle, 2 toolbarSubTitle (local fields 0 and 1), 4 the view model, 8 full rebind.
 */
public class ToolbarWithSubTitleBindingImpl extends ToolbarWithSubTitleBinding {
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 8, which both
     * masks in executeBindings include.
     */
    private long mDirtyFlags = -1L;

    public ToolbarWithSubTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of view slots that mapBindings fills: root, title and subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ToolbarWithSubTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, ids 0 and 1, which onFieldChange accepts.
        super(bindingComponent, root, 2, (TextView) bindings[2], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone already forces both blocks in
            // executeBindings.
            mDirtyFlags = 8L;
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
        // Any other variable id returns false, telling the caller that this layout does not
        // declare it.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((BaseViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable BaseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both 13 and 14, so a new view model refreshes the title and the
            // subtitle.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes of field 0 or 1 count. Field 0 sets bit 1 and field 1 sets bit
        // 2.
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a change that arrives during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = mViewModel;
        // 13 is 1|4|8: title changed, view model changed or full rebind. For example, flags of
        // just 2 (subtitle changed) give 2&13 = 0, so the title is left alone.
        if ((dirtyFlags & 13L) != 0) {
            LiveData<String> title = viewModel != null ? viewModel.getToolbarTitle() : null;
            // Replaces whatever LiveData field 0 observed before, so later title changes reach
            // onFieldChange. A null view model stops the observation.
            updateLiveDataRegistration(0, title);
            TextViewBindingAdapter.setText(this.title, title != null ? title.getValue() : null);
        }
        // 14 is 2|4|8: subtitle changed, view model changed or full rebind.
        if ((dirtyFlags & 14L) != 0) {
            LiveData<String> subTitle = viewModel != null ? viewModel.getToolbarSubTitle() : null;
            updateLiveDataRegistration(1, subTitle);
            TextViewBindingAdapter.setText(this.subTitle, subTitle != null ? subTitle.getValue() : null);
        }
    }
}
