/*
 * Holds the toolbar's subtitle and title text views and one bindable BaseViewModel. Because the
 * variable is typed as the base view model, each screen can pass its own; the sign-in binding
 * passes its SignInViewModel on every view-model change or full rebind.
 */
package ca.pridadex.phones_tablets_ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.pridadex.viewmodels.BaseViewModel;

/**
 * The screen's toolbar: the view model's title and subtitle.
 */
public abstract class ToolbarWithSubTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView title;
    /**
     * Null until setViewModel is called; the getter returns this value.
     */
    @Bindable
    protected BaseViewModel mViewModel;

    protected ToolbarWithSubTitleBinding(Object bindingComponent, View rootView, int localFieldCount,
         TextView subTitle, TextView title) {
        super(bindingComponent, rootView, localFieldCount);
        this.subTitle = subTitle;
        this.title = title;
    }

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
