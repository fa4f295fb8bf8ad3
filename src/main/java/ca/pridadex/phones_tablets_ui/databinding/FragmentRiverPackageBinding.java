/*
 * Gives typed access to the river package screen's views: logo, price, a RecyclerView, a sign-in
 * button and an actions group. One bindable RiverPackageViewModel is stored here, with its setter
 * left abstract for a subclass. inflate builds the view tree from fragment_river_package and
 * returns the binding for it.
 */
package ca.pridadex.phones_tablets_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.pridadex.phones_tablets_ui.R;
import ca.pridadex.viewmodels.purchase.RiverPackageViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * packageDescription and termsText are views of the phone layouts; the tablet layouts leave them null.
 */
public abstract class FragmentRiverPackageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionsGroup;
    @NonNull
    public final ImageView appLogo;
    @NonNull
    public final ConstraintLayout mainGroup;
    /**
     * Marked Nullable, so every access needs a null check; the same holds for termsText.
     */
    @Nullable
    public final TextView packageDescription;
    @NonNull
    public final TextView packagePrice;
    @NonNull
    public final RecyclerView recyclerRiver;
    @NonNull
    public final MaterialButton signInButton;
    @Nullable
    public final TextView termsText;
    /**
     * Null until setViewModel is called; the getter returns this value.
     */
    @Bindable
    protected RiverPackageViewModel mViewModel;

    protected FragmentRiverPackageBinding(Object bindingComponent, @NonNull View rootView, int localFieldCount,
         LinearLayout actionsGroup,
         ImageView appLogo,
         ConstraintLayout mainGroup,
         TextView packageDescription,
         TextView packagePrice,
         RecyclerView recyclerRiver,
         MaterialButton signInButton,
         TextView termsText) {
        // localFieldCount sizes the slots a subclass uses to observe LiveData or observable
        // fields.
        super(bindingComponent, rootView, localFieldCount);
        this.actionsGroup = actionsGroup;
        this.appLogo = appLogo;
        this.mainGroup = mainGroup;
        // Stored exactly as given, so the field is null when the inflated layout has no such view.
        this.packageDescription = packageDescription;
        this.packagePrice = packagePrice;
        this.recyclerRiver = recyclerRiver;
        this.signInButton = signInButton;
        this.termsText = termsText;
    }

    @Nullable
    public RiverPackageViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable RiverPackageViewModel viewModel);

    @NonNull
    public static FragmentRiverPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type. The default component is the one set for data binding
        // and may be null.
        return (FragmentRiverPackageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_river_package, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
