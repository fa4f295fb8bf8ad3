/*
 * Connects the river package fragment's views to a RiverPackageViewModel. isLoading is observed
 * twice: in slot 0 for the sign-in button's visibility and in slot 2 for the included loading
 * frame. getPropertiesPackage is observed in slot 1 for the button text. A LiveData emission,
 * setViewModel and invalidateAll each only set bits in mDirtyFlags and request a rebind.
 * executeBindings then updates the views that depend on the bits it takes. The loading frame's
 * binding is driven as a child through each of these calls.
 */
package ca.pridadex.phones_tablets_ui.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import ca.pridadex.dto.RiverPackageProperties;
import ca.pridadex.phones_tablets_ui.BR;
import ca.pridadex.phones_tablets_ui.R;
import ca.pridadex.phones_tablets_ui.generated.callback.OnClickListener;
import ca.pridadex.phones_tablets_ui.utils.BindingAdaptersKt;
import ca.pridadex.viewmodels.purchase.RiverPackageViewModel;

import com.google.android.material.button.MaterialButton;

public class FragmentRiverPackageBindingSw600dpLandImpl extends FragmentRiverPackageBinding implements ca.pridadex.phones_tablets_ui.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include, frame_loading, which sits inside the root view at index 0 and
     * whose binding is stored at bindings index 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry no binding expressions to the fixed bindings indexes 4 to 7, so
     * mapBindings can find them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final FrameLoadingBinding mboundView01;
    @Nullable
    private final View.OnClickListener mCallback37;
    /**
     * Pending change bits, guarded by synchronizing on this; 0 means nothing to rebind.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] { "frame_loading" }, new int[] { 3 }, new int[] { R.layout.frame_loading });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_group, 4);
        sViewsWithIds.put(R.id.recyclerRiver, 5);
        sViewsWithIds.put(R.id.actions_group, 6);
        sViewsWithIds.put(R.id.package_price, 7);
    }

    public FragmentRiverPackageBindingSw600dpLandImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private FragmentRiverPackageBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 must equal the number of LiveData slots handled in onFieldChange. Each bindings index
        // must agree with the slot tables above, or the casts fail.
        super(bindingComponent, view, 3, (LinearLayout) bindings[6], (ImageView) bindings[1], (ConstraintLayout) bindings[4], null, (TextView) bindings[7], (RecyclerView) bindings[5], (MaterialButton) bindings[2], null);
        // Starts with all bits set, but invalidateAll at the end of the constructor replaces them
        // with only the full-refresh bit 0x10.
        mDirtyFlags = -1L;
        appLogo.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the binding tags from the located views now that mapBindings no longer needs
        // them.
        mboundView0.setTag(null);
        mboundView01 = (FrameLoadingBinding) bindings[3];
        // Registers the included loading frame as a child of this binding.
        setContainedBinding(mboundView01);
        signInButton.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(view);
        mCallback37 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is part of every mask that executeBindings tests, so setting it alone
            // forces a complete pass.
            mDirtyFlags = 16L;
        }
        // The include keeps its own dirty bits, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the loading frame also counts as pending for this binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; other ids return false without changing anything.
        if (BR.viewModel == variableId) {
            setViewModel((RiverPackageViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable RiverPackageViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the loading frame's own LiveData is also observed with the same
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateLiveDataRegistration call in
        // executeBindings. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelPropertiesPackage((LiveData<RiverPackageProperties>) object, fieldId);
        case 2 :
            return onChangeViewModelIsLoading1((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> viewModelIsLoading, int fieldId) {
        // LiveData emissions arrive with BR._all; any narrower field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPropertiesPackage(LiveData<RiverPackageProperties> viewModelPropertiesPackage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading1(LiveData<Boolean> viewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 drives the loading frame, separately from bit 0x1, even though both
                // watch isLoading.
                mDirtyFlags = mDirtyFlags | 0x4L;
            }
            return true;
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means changes made during this pass set new bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        boolean viewModelIsLoading = false;
        boolean propertiesPackageTrialAvailable = false;
        RiverPackageViewModel viewModel = mViewModel;
        boolean isLoadingLiveDataValue = false;
        int isLoadingVisibility = 0;
        Boolean viewModelIsLoadingGetValue = null;
        String signInButtonWelcomeGetFreeTrialButtonSignInButtonWelcomeSubscribeButton = null;
        // 0x1f covers bits 0x1 to 0x10. If none of them is set, only the include is executed.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                {
                    LiveData<Boolean> isLoading = viewModel != null ? viewModel.isLoading() : null;
                    // Registering replaces whatever LiveData slot 0 held before, and null clears
                    // the slot, so a removed view model's LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, isLoading);
                    viewModelIsLoadingGetValue = isLoading != null ? isLoading.getValue() : null;
                    viewModelIsLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelIsLoading) {
                        dirtyFlags = dirtyFlags | 0x100L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80L;
                    }
                }
                if (viewModelIsLoading) {
                    // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                    // shift while loading.
                    isLoadingVisibility = View.INVISIBLE;
                } else {
                    isLoadingVisibility = View.VISIBLE;
                }
            }
            // 0x1a = 0x10 | 0x8 | 0x2. A missing view model, LiveData or current value counts as
            // no trial, which selects the subscribe text.
            if ((dirtyFlags & 0x1aL) != 0) {
                {
                    LiveData<RiverPackageProperties> propertiesPackage = viewModel != null ? viewModel.getPropertiesPackage() : null;
                    updateLiveDataRegistration(1, propertiesPackage);
                    RiverPackageProperties propertiesPackageValue = propertiesPackage != null ? propertiesPackage.getValue() : null;
                    propertiesPackageTrialAvailable = propertiesPackageValue != null ? propertiesPackageValue.getTrialAvailable() : false;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (propertiesPackageTrialAvailable) {
                        dirtyFlags = dirtyFlags | 0x40L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20L;
                    }
                }
                if (propertiesPackageTrialAvailable) {
                    signInButtonWelcomeGetFreeTrialButtonSignInButtonWelcomeSubscribeButton = signInButton.getResources().getString(R.string.welcome_get_free_trial_button);
                } else {
                    signInButtonWelcomeGetFreeTrialButtonSignInButtonWelcomeSubscribeButton = signInButton.getResources().getString(R.string.welcome_subscribe_button);
                }
            }
            // 0x1c = 0x10 | 0x8 | 0x4. A null view model leaves the value false and hides the
            // loading frame.
            if ((dirtyFlags & 0x1cL) != 0) {
                {
                    LiveData<Boolean> isLoading =  viewModel != null ? viewModel.isLoading(): null;
                    updateLiveDataRegistration(2, isLoading);
                    Boolean isLoadingValue = isLoading != null ? isLoading.getValue() : null;
                    isLoadingLiveDataValue = ViewDataBinding.safeUnbox(isLoadingValue);
                }
            }
        }
        // Only invalidateAll sets 0x10, so the logo margin and click listener are set on the first
        // pass and after each full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdaptersKt.setLayoutMarginTop(appLogo, true);
            signInButton.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            mboundView01.setIsVisible(isLoadingLiveDataValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // This runs under the same mask as the text computation, so the string set here is one
            // of the two resources.
            TextViewBindingAdapter.setText(signInButton, signInButtonWelcomeGetFreeTrialButtonSignInButtonWelcomeSubscribeButton);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            signInButton.setVisibility(isLoadingVisibility);
        }
        // Runs last, so the visibility just set on the include is applied in this same pass.
        executeBindingsOn(mboundView01);
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        RiverPackageViewModel viewModel = mViewModel;
        // Clicks before setViewModel, or after it is set to null, are ignored.
        if (viewModel != null) {
            viewModel.signIn();
        }
    }
}
