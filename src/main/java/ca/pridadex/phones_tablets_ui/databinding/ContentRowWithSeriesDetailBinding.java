/*
 * Holds the series text view of the details page's series row and one bindable DetailsViewModel,
 * from which a subclass reads the series description on rebind. The getter returns the last value
 * given to setViewmodel and is null until then.
 */
package ca.pridadex.phones_tablets_ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.pridadex.viewmodels.DetailsViewModel;

/**
 * The series row of a container's details page.
 */
public abstract class ContentRowWithSeriesDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView seriesText;
    @Bindable
    protected DetailsViewModel mViewmodel;

    protected ContentRowWithSeriesDetailBinding(Object bindingComponent, View rootView, int localFieldCount,
         TextView seriesText) {
        super(bindingComponent, rootView, localFieldCount);
        this.seriesText = seriesText;
    }

    @Nullable
    public DetailsViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setViewmodel(@Nullable DetailsViewModel viewmodel);
}
