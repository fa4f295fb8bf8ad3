/*
 * Declares the binding for the fragment_sign_in layout. It holds final references to the layout's
 * views, two of which are child bindings for included layouts, and two bindable variables: the
 * main error text and a SignInViewModel. Callers get an instance from the static inflate or bind
 * methods. These pass the layout id to the data binding library and cast the binding it creates.
 * The variable setters are abstract, so a concrete subclass decides what a new value causes.
 */
package ca.pridadex.phones_tablets_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.pridadex.phones_tablets_ui.R;
import ca.pridadex.viewmodels.sign_in.SignInViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSignInBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarWithSubTitleBinding appBarLayout;
    @NonNull
    public final View dividerOr;
    @NonNull
    public final TextView errorTextView;
    @NonNull
    public final TextView forgotPasswordTextView;
    @NonNull
    public final MaterialButton googleSignInButton;
    @NonNull
    public final TextView labelOr;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * Child binding of the included loading frame.
     */
    @NonNull
    public final FrameLoadingBinding loadingScreen;
    @NonNull
    public final TextInputEditText passwordEditText;
    @NonNull
    public final TextInputLayout passwordInputLayout;
    @NonNull
    public final MaterialButton signInButton;
    @NonNull
    public final TextInputEditText usernameEditText;
    @NonNull
    public final TextInputLayout usernameInputLayout;
    @NonNull
    public final TextView wrongGoogleAccount;
    @Bindable
    protected String mMainError;
    @Bindable
    protected SignInViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the concrete subclass registers. The views
     * are stored exactly as passed in.
     */
    protected FragmentSignInBinding(Object bindingComponent, @NonNull View rootView, int localFieldCount, 
         ToolbarWithSubTitleBinding appBarLayout, 
         View dividerOr, 
         TextView errorTextView, 
         TextView forgotPasswordTextView, 
         MaterialButton googleSignInButton, 
         TextView labelOr, 
         LinearLayout linearLayout, 
         FrameLoadingBinding loadingScreen, 
         TextInputEditText passwordEditText, 
         TextInputLayout passwordInputLayout, 
         MaterialButton signInButton, 
         TextInputEditText usernameEditText, 
         TextInputLayout usernameInputLayout, 
         TextView wrongGoogleAccount) {
        super(bindingComponent, rootView, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.dividerOr = dividerOr;
        this.errorTextView = errorTextView;
        this.forgotPasswordTextView = forgotPasswordTextView;
        this.googleSignInButton = googleSignInButton;
        this.labelOr = labelOr;
        this.linearLayout = linearLayout;
        this.loadingScreen = loadingScreen;
        this.passwordEditText = passwordEditText;
        this.passwordInputLayout = passwordInputLayout;
        this.signInButton = signInButton;
        this.usernameEditText = usernameEditText;
        this.usernameInputLayout = usernameInputLayout;
        this.wrongGoogleAccount = wrongGoogleAccount;
    }

    @Nullable
    public String getMainError() {
        return mMainError;
    }

    /**
     * This class only stores and returns the field; what a new value triggers is left to the
     * subclass.
     */
    public abstract void setMainError(@Nullable String mainError);

    @Nullable
    public SignInViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null when none was
        // configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library mapping R.layout.fragment_sign_in to a subclass of this
        // type. root and attachToRoot behave as in LayoutInflater.inflate.
        return (FragmentSignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view to a
        // container itself.
        return (FragmentSignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
    }

    public static FragmentSignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view instead of inflating one. The view must be the root of an
        // inflated fragment_sign_in layout for the library to create the matching binding.
        return (FragmentSignInBinding) ViewDataBinding.bind(component, view, R.layout.fragment_sign_in);
    }

    public abstract void setViewModel(@Nullable SignInViewModel viewModel);
}
