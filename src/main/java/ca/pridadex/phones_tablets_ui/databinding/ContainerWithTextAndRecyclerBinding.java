/*
 * Declares the binding for a row layout: a title TextView and a RecyclerView fixed at
 * construction, plus a String model that subclasses apply to the views. The model is set through
 * setModel or setVariable and read back with getModel.
 */
package ca.pridadex.phones_tablets_ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row: its title (model) above its items.
 */
public abstract class ContainerWithTextAndRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView title;
    /**
     * Marked bindable so a change notified under BR.model reaches property-change listeners on
     * this binding.
     */
    @Bindable
    protected String mModel;

    protected ContainerWithTextAndRecyclerBinding(Object bindingComponent, View rootView, int localFieldCount,
         RecyclerView recycler, TextView title) {
        super(bindingComponent, rootView, localFieldCount);
        this.recycler = recycler;
        this.title = title;
    }

    @Nullable
    public String getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable String model);
}
