/*
 * Binds the sign-in screen. mainError sets the error text and its visibility. The SignInViewModel
 * goes to the toolbar include, and its isLoading LiveData drives the loading frame include.
 * Setters and LiveData changes set bits in mDirtyFlags and request a rebind; executeBindings
 * copies and clears those bits, updates only the parts whose masks match, then runs the includes'
 * own bindings. Invalidation, pending state and the lifecycle owner are passed on to both
 * includes.
 */
package ca.pridadex.phones_tablets_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import ca.pridadex.phones_tablets_ui.BR;
import ca.pridadex.phones_tablets_ui.R;
import ca.pridadex.viewmodels.sign_in.SignInViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Slots: 0 the root, 1 the toolbar include and 2 the loading frame include, 3 the form
 * (binding_3), 4 the error text (binding_4), 5 to 14 found by id. Dirty bits: 1 viewModel.isLoading
 * (local field 0), 2 mainError, 4 the view model, 8 full rebind.
 */
public class FragmentSignInBindingImpl extends FragmentSignInBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // Each include is recorded under the slot of the view that contains it: the loading frame
        // under the root, slot 0, and the toolbar under the form, slot 3.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] { "frame_loading" }, new int[] { 2 }, new int[] { R.layout.frame_loading });
        sIncludes.setIncludes(3, new String[] { "toolbar_with_sub_title" }, new int[] { 1 }, new int[] { R.layout.toolbar_with_sub_title });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.username_input_layout, 5);
        sViewsWithIds.put(R.id.username_edit_text, 6);
        sViewsWithIds.put(R.id.password_input_layout, 7);
        sViewsWithIds.put(R.id.password_edit_text, 8);
        sViewsWithIds.put(R.id.sign_in_button, 9);
        sViewsWithIds.put(R.id.forgot_password_text_view, 10);
        sViewsWithIds.put(R.id.divider_or, 11);
        sViewsWithIds.put(R.id.label_or, 12);
        sViewsWithIds.put(R.id.google_sign_in_button, 13);
        sViewsWithIds.put(R.id.wrong_google_account, 14);
    }

    public FragmentSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the fifteen-slot array in one walk of the view tree, creating the two include
        // bindings along the way.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
            (ToolbarWithSubTitleBinding) bindings[1],
            (View) bindings[11],
            (TextView) bindings[4],
            (TextView) bindings[10],
            (MaterialButton) bindings[13],
            (TextView) bindings[12],
            (LinearLayout) bindings[3],
            (FrameLoadingBinding) bindings[2],
            (TextInputEditText) bindings[8],
            (TextInputLayout) bindings[7],
            (MaterialButton) bindings[9],
            (TextInputEditText) bindings[6],
            (TextInputLayout) bindings[5],
            (TextView) bindings[14]);
        ((View) bindings[0]).setTag(null);
        this.linearLayout.setTag(null);
        this.errorTextView.setTag(null);
        // Marks each include as contained, so its rebind requests go through this binding. This
        // has to come before invalidateAll, which reaches into both includes.
        setContainedBinding(this.appBarLayout);
        setContainedBinding(this.loadingScreen);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The includes are invalidated too, so a full rebind rewrites their views in the same
            // pass.
            mDirtyFlags = 8L;
        }
        appBarLayout.invalidateAll();
        loadingScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, even when this binding's own flags are clear.
        return appBarLayout.hasPendingBindings() || loadingScreen.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.mainError == variableId) {
            setMainError((String) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SignInViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setMainError(@Nullable String mainError) {
        this.mMainError = mainError;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.mainError);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SignInViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        loadingScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (BR._all) of local field 0, the isLoading LiveData, counts.
        // Returning true lets the library schedule the rebind.
        if (localFieldId != 0 || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignInViewModel viewModel = mViewModel;
        if ((dirtyFlags & 10L) != 0) {
            String mainError = mMainError;
            TextViewBindingAdapter.setText(this.errorTextView, mainError);
            // A null or empty error hides the text with GONE, which frees its space; a message
            // such as "Wrong password" makes it VISIBLE.
            this.errorTextView.setVisibility(mainError == null || mainError.isEmpty() ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 12L) != 0) {
            this.appBarLayout.setViewModel(viewModel);
        }
        // Mask 13 is bits 1, 4 and 8, so a new view model, a full rebind or a LiveData change all
        // re-read the flag. For example, a LiveData update gives flags 1, and 1 & 13 = 1.
        if ((dirtyFlags & 13L) != 0) {
            LiveData<Boolean> isLoading = viewModel != null ? viewModel.isLoading() : null;
            // Moves observation to the current view model's LiveData and drops any earlier one, so
            // a replaced view model stops triggering rebinds; passing null just unregisters.
            updateLiveDataRegistration(0, isLoading);
            // safeUnbox turns a null value into false, so the frame stays hidden when there is no
            // view model or the LiveData has no value yet.
            this.loadingScreen.setIsVisible(safeUnbox(isLoading != null ? isLoading.getValue() : null));
        }
        // Runs after the include variables are set above, so the includes apply them in this same
        // pass.
        executeBindingsOn(this.appBarLayout);
        executeBindingsOn(this.loadingScreen);
    }
}
