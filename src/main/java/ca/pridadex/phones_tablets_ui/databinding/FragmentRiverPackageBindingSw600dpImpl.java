/*
 * Binds the river package fragment's views to a RiverPackageViewModel and keeps them current. A
 * long of dirty bits records what changed: bits 1 and 4 for the two isLoading LiveData slots, bit
 * 2 for the package properties LiveData, bit 8 for a new view model and bit 16 for a full refresh.
 * Setters and LiveData callbacks only set bits and request a rebind. executeBindings later takes
 * the bits and updates just the views whose inputs changed. The included loading frame is a child
 * binding that receives lifecycle, invalidation and execution calls from this one, and a click on
 * the sign-in button calls the view model's signIn.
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

public class FragmentRiverPackageBindingSw600dpImpl extends FragmentRiverPackageBinding implements ca.pridadex.phones_tablets_ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final FrameLoadingBinding mboundView01;
    @Nullable
    private final View.OnClickListener mCallback41;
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

    public FragmentRiverPackageBindingSw600dpImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated hierarchy once and returns an array of 8 views and child
        // bindings, placed at the indexes given by the include and id tables above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private FragmentRiverPackageBindingSw600dpImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Index 6 is the actions group, 1 the logo, 4 the main group, 7 the price text, 5 the list
        // and 2 the sign-in button. The 3 is the number of LiveData slots that onFieldChange
        // handles.
        super(bindingComponent, view, 3, (LinearLayout) bindings[6], (ImageView) bindings[1], (ConstraintLayout) bindings[4], null, (TextView) bindings[7], (RecyclerView) bindings[5], (MaterialButton) bindings[2], null);
        this.mDirtyFlags = -1;
        this.appLogo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (FrameLoadingBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.signInButton.setTag(null);
        setRootTag(view);
        this.mCallback41 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Every update mask in executeBindings includes 16,
            // so this single bit makes every branch run and any other bits add nothing.
            this.mDirtyFlags = 16L;
        }
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable exists here; any other id returns false so the caller knows
        // it was not handled. An object of the wrong type for that id fails the cast.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((RiverPackageViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable RiverPackageViewModel riverPackageViewModel) {
        this.mViewModel = riverPackageViewModel;
        synchronized (this) {
            // Bit 8 is in all three update masks (25, 26 and 28), so a new view model re-reads and
            // re-registers every LiveData it exposes.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 and 2 for the two isLoading registrations, 1 for the package
     * properties. Returning true makes the base class schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelIsLoading((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelPropertiesPackage((LiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelIsLoading1((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelPropertiesPackage(LiveData<RiverPackageProperties> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelIsLoading1(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    @SuppressLint({ "RestrictedApi" })
    protected void executeBindings() {
        long dirtyFlags;
        boolean isLoadingValue;
        int signInButtonVisibility;
        String signInButtonText;
        synchronized (this) {
            // The bits are read and cleared in one locked step. A change that arrives during this
            // pass then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RiverPackageViewModel riverPackageViewModel = this.mViewModel;
        boolean trialAvailable = false;
        boolean loadingFrameVisible = false;
        if ((31 & dirtyFlags) != 0) {
            // 25 = 16 | 8 | 1, so a full refresh, a new view model or an isLoading change on slot
            // 0 recomputes the button visibility.
            if ((dirtyFlags & 25) != 0) {
                LiveData<Boolean> isLoading = riverPackageViewModel != null ? riverPackageViewModel.isLoading() : null;
                updateLiveDataRegistration(0, isLoading);
                // safeUnbox turns a null value, from a missing view model or an unset LiveData,
                // into false, so the button stays visible.
                isLoadingValue = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
                if ((dirtyFlags & 25) != 0) {
                    dirtyFlags |= isLoadingValue ? 256 : 128L;
                }
                // The button hides while loading but keeps its space.
                signInButtonVisibility = isLoadingValue ? View.INVISIBLE : View.VISIBLE;
            } else {
                isLoadingValue = false;
                signInButtonVisibility = 0;
            }
            // 26 = 16 | 8 | 2. For example, trialAvailable true gives the free-trial text, while a
            // null view model, LiveData or value leaves it false and gives the subscribe text.
            if ((dirtyFlags & 26) != 0) {
                LiveData<RiverPackageProperties> propertiesPackage = riverPackageViewModel != null ? riverPackageViewModel.getPropertiesPackage() : null;
                updateLiveDataRegistration(1, propertiesPackage);
                RiverPackageProperties value = propertiesPackage != null ? propertiesPackage.getValue() : null;
                if (value != null) {
                    trialAvailable = value.getTrialAvailable();
                }
                if ((dirtyFlags & 26) != 0) {
                    dirtyFlags |= trialAvailable ? 64 : 32L;
                }
                if (trialAvailable) {
                    signInButtonText = this.signInButton.getResources().getString(R.string.welcome_get_free_trial_button);
                } else {
                    signInButtonText = this.signInButton.getResources().getString(R.string.welcome_subscribe_button);
                }
            } else {
                signInButtonText = null;
            }
            // 28 = 16 | 8 | 4. The same isLoading LiveData is observed a second time in slot 2 to
            // drive the loading frame, so one emission sets both bit 1 and bit 4.
            if ((dirtyFlags & 28) != 0) {
                LiveData<Boolean> isLoading = riverPackageViewModel != null ? riverPackageViewModel.isLoading() : null;
                updateLiveDataRegistration(2, isLoading);
                loadingFrameVisible = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
            }
        } else {
            signInButtonVisibility = 0;
            isLoadingValue = false;
            signInButtonText = null;
        }
        // Only invalidateAll sets bit 16, so the top margin and the click listener are applied
        // once per full refresh, not on every value change.
        if ((dirtyFlags & 16) != 0) {
            BindingAdaptersKt.setLayoutMarginTop(this.appLogo, true);
            this.signInButton.setOnClickListener(this.mCallback41);
        }
        if ((dirtyFlags & 28) != 0) {
            this.mboundView01.setIsVisible(loadingFrameVisible);
        }
        if ((26 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.signInButton, signInButtonText);
        }
        if ((dirtyFlags & 25) != 0) {
            this.signInButton.setVisibility(signInButtonVisibility);
        }
        executeBindingsOn(this.mboundView01);
    }

    /**
     * Only one callback, with id 1, is created, so sourceId and the clicked view go unchecked.
     * With no view model set, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        RiverPackageViewModel riverPackageViewModel = this.mViewModel;
        if (riverPackageViewModel != null) {
            riverPackageViewModel.signIn();
        }
    }
}
