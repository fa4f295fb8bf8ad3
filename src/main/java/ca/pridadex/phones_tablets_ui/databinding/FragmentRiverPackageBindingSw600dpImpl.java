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

/**
 * Binds the Sw600dp river package layout to a RiverPackageViewModel. Dirty bits: 1 and 4 are the
 * two isLoading observations, 2 is propertiesPackage, 8 is the view model and 16 is a full rebind.
 */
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
        // Eight view slots: 0 is the root, 1 and 2 are tagged views, 3 holds the included
        // frame_loading binding, and 4 to 7 are found by id.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] { "frame_loading" }, new int[] { 3 }, new int[] { R.layout.frame_loading });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_group, 4);
        sViewsWithIds.put(R.id.recyclerRiver, 5);
        sViewsWithIds.put(R.id.actions_group, 6);
        sViewsWithIds.put(R.id.package_price, 7);
    }

    public FragmentRiverPackageBindingSw600dpImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private FragmentRiverPackageBindingSw600dpImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 3 is the number of observed LiveData slots, matching onFieldChange cases 0 to 2. The
        // slot indices used in the casts must match the tables in the static block.
        super(bindingComponent, view, 3, (LinearLayout) objArr[6], (ImageView) objArr[1], (ConstraintLayout) objArr[4], null, (TextView) objArr[7], (RecyclerView) objArr[5], (MaterialButton) objArr[2], null);
        // This value is replaced by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1;
        this.appLogo.setTag(null);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (FrameLoadingBinding) objArr[3];
        setContainedBinding(this.mboundView01);
        this.signInButton.setTag(null);
        setRootTag(view);
        this.mCallback41 = new OnClickListener(this, 1);
        // The first pass does all work, because bit 16 matches every mask in executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Bit 16 alone already selects every update, so
            // earlier bits add nothing.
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
        // Pending work in the included loading frame also counts.
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int i, @Nullable Object obj) {
        // Other ids return false, which tells callers this layout does not declare that variable.
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((RiverPackageViewModel) obj);
        return true;
    }

    public void setViewModel(@Nullable RiverPackageViewModel riverPackageViewModel) {
        this.mViewModel = riverPackageViewModel;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28, so a new view model re-reads and re-registers all
            // three LiveData.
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
     * Slot numbers match the updateLiveDataRegistration calls. Slots 0 and 2 both watch
     * isLoading(), so one change marks bits 1 and 4.
     */
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeViewModelIsLoading((LiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeViewModelPropertiesPackage((LiveData) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeViewModelIsLoading1((LiveData) obj, i2);
    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> liveData, int i) {
        // Only whole-value changes (BR._all) mark this dirty. Other field ids leave the bindings
        // untouched.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelPropertiesPackage(LiveData<RiverPackageProperties> liveData, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelIsLoading1(LiveData<Boolean> liveData, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    @SuppressLint({ "RestrictedApi" })
    protected void executeBindings() {
        long j;
        boolean z;
        int i;
        String str;
        String str2;
        synchronized (this) {
            // The flags are read and cleared under the lock. A change arriving during the pass
            // sets new bits and schedules another pass, so it is not lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RiverPackageViewModel riverPackageViewModel = this.mViewModel;
        boolean z2 = false;
        if ((31 & j) != 0) {
            if ((j & 25) != 0) {
                LiveData<Boolean> isLoading = riverPackageViewModel != null ? riverPackageViewModel.isLoading() : null;
                updateLiveDataRegistration(0, isLoading);
                // safeUnbox turns null (no view model, or no value yet) into false.
                z = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
                if ((j & 25) != 0) {
                    j |= z ? 256 : 128L;
                }
                // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the button hides while loading but
                // keeps its space.
                i = z ? 4 : 0;
            } else {
                z = false;
                i = 0;
            }
            if ((j & 26) != 0) {
                LiveData<RiverPackageProperties> propertiesPackage = riverPackageViewModel != null ? riverPackageViewModel.getPropertiesPackage() : null;
                updateLiveDataRegistration(1, propertiesPackage);
                RiverPackageProperties value = propertiesPackage != null ? propertiesPackage.getValue() : null;
                if (value != null) {
                    // With no properties value there is no trial, so the subscribe label is used.
                    z2 = value.getTrialAvailable();
                }
                boolean z3 = z2;
                if ((j & 26) != 0) {
                    j |= z3 ? 64 : 32L;
                }
                if (z3) {
                    str2 = this.signInButton.getResources().getString(R.string.welcome_get_free_trial_button);
                } else {
                    str2 = this.signInButton.getResources().getString(R.string.welcome_subscribe_button);
                }
            } else {
                str2 = null;
            }
            if ((j & 28) != 0) {
                LiveData<Boolean> isLoading2 = riverPackageViewModel != null ? riverPackageViewModel.isLoading() : null;
                updateLiveDataRegistration(2, isLoading2);
                str = str2;
                // z2 is reused here. From this line on it holds the loading flag, not
                // trialAvailable; the label was already captured in str.
                z2 = ViewDataBinding.safeUnbox(isLoading2 != null ? isLoading2.getValue() : null);
            } else {
                str = str2;
            }
        } else {
            i = 0;
            z = false;
            str = null;
        }
        if ((j & 16) != 0) {
            // This runs only on a full invalidation, since no variable feeds it.
            BindingAdaptersKt.setLayoutMarginTop(this.appLogo, true);
            this.signInButton.setOnClickListener(this.mCallback41);
        }
        if ((j & 28) != 0) {
            this.mboundView01.setIsVisible(z2);
        }
        if ((26 & j) != 0) {
            TextViewBindingAdapter.setText(this.signInButton, str);
        }
        if ((j & 25) != 0) {
            this.signInButton.setVisibility(i);
        }
        // Included bindings run after this layout's, on every pass.
        executeBindingsOn(this.mboundView01);
    }

    public final void _internalCallbackOnClick(int i, View view) {
        RiverPackageViewModel riverPackageViewModel = this.mViewModel;
        // A click before a view model is set does nothing.
        if ((riverPackageViewModel != null ? 1 : 0) != 0) {
            riverPackageViewModel.signIn();
        }
    }
}
