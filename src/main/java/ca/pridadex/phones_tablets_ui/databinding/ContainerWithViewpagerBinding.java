/*
 * Holds a row's title text view and its ViewPager2, plus one bindable String, model, that a
 * concrete subclass writes into the title on rebind. The base class only stores and returns the
 * value, so setModel is left abstract for the subclass to mark dirty and schedule the rebind.
 */
package ca.pridadex.phones_tablets_ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A row: its title (model) above its pages.
 */
public abstract class ContainerWithViewpagerBinding extends ViewDataBinding {
    /**
     * The binding sets nothing on this pager, so its pages come from whoever holds this field.
     */
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final TextView title;
    @Bindable
    protected String mModel;

    protected ContainerWithViewpagerBinding(Object bindingComponent, View rootView, int localFieldCount,
         ViewPager2 viewPager, TextView title) {
        super(bindingComponent, rootView, localFieldCount);
        this.viewPager = viewPager;
        this.title = title;
    }

    @Nullable
    public String getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable String model);
}
