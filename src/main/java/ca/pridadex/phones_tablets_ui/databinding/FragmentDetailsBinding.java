/*
 * Gives typed access to the views of the details fragment layout and to the bindings of its
 * included parts: headline, series section, toolbar, and two rows that share one text-and-list row
 * type. It keeps two bindable values, mainError and viewModel, whose setters are left abstract for
 * a concrete subclass to apply to the views. inflate is the entry point: it inflates
 * fragment_details and returns the binding attached to the new view tree.
 */
package ca.pridadex.phones_tablets_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.pridadex.phones_tablets_ui.R;
import ca.pridadex.phones_tablets_ui.utils.ExpandableTextView;
import ca.pridadex.viewmodels.DetailsViewModel;

public abstract class FragmentDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundPoster;
    @NonNull
    public final Button btnMytv;
    @NonNull
    public final Button btnMytvBottom;
    @NonNull
    public final Button btnPlayDt;
    @NonNull
    public final Button btnTrailer;
    @NonNull
    public final ConstraintLayout buttonSection;
    @NonNull
    public final LinearLayout buttonsGroup;
    /**
     * crewAndCast and relatedMovies are two separate instances of the same row binding, and each
     * owns its own views and values.
     */
    @NonNull
    public final ContainerWithTextAndRecyclerBinding crewAndCast;
    @NonNull
    public final ExpandableTextView descriptionContent;
    /**
     * Included headline binding, which shows the title of whatever content it is given and a
     * separate genres String.
     */
    @NonNull
    public final HeadlineContentDetailsBinding headline;
    @NonNull
    public final LinearLayout headlineLayout;
    @NonNull
    public final ProgressBar progressBarImage;
    @NonNull
    public final ContainerWithTextAndRecyclerBinding relatedMovies;
    /**
     * Typed as a plain View, so scrolling methods need a cast.
     */
    @NonNull
    public final View scrollView;
    @NonNull
    public final LinearLayout secondButtonsGroup;
    /**
     * Included series row, which shows the series description of the DetailsViewModel it is given.
     */
    @NonNull
    public final ContentRowWithSeriesDetailBinding seriesSection;
    @NonNull
    public final ToolbarWithSubTitleBinding topBar;
    /**
     * Null until setMainError is called; the getter returns this value.
     */
    @Bindable
    protected String mMainError;
    @Bindable
    protected DetailsViewModel mViewModel;

    protected FragmentDetailsBinding(Object bindingComponent, @NonNull View rootView, int localFieldCount,
         ImageView backgroundPoster,
         Button btnMytv,
         Button btnMytvBottom,
         Button btnPlayDt,
         Button btnTrailer,
         ConstraintLayout buttonSection,
         LinearLayout buttonsGroup,
         ContainerWithTextAndRecyclerBinding crewAndCast,
         ExpandableTextView descriptionContent,
         HeadlineContentDetailsBinding headline,
         LinearLayout headlineLayout,
         ProgressBar progressBarImage,
         ContainerWithTextAndRecyclerBinding relatedMovies,
         View scrollView,
         LinearLayout secondButtonsGroup,
         ContentRowWithSeriesDetailBinding seriesSection,
         ToolbarWithSubTitleBinding topBar) {
        // localFieldCount sizes the slots a subclass uses to observe fields such as LiveData
        // values.
        super(bindingComponent, rootView, localFieldCount);
        this.backgroundPoster = backgroundPoster;
        this.btnMytv = btnMytv;
        this.btnMytvBottom = btnMytvBottom;
        this.btnPlayDt = btnPlayDt;
        this.btnTrailer = btnTrailer;
        this.buttonSection = buttonSection;
        this.buttonsGroup = buttonsGroup;
        this.crewAndCast = crewAndCast;
        this.descriptionContent = descriptionContent;
        this.headline = headline;
        this.headlineLayout = headlineLayout;
        this.progressBarImage = progressBarImage;
        this.relatedMovies = relatedMovies;
        this.scrollView = scrollView;
        this.secondButtonsGroup = secondButtonsGroup;
        this.seriesSection = seriesSection;
        this.topBar = topBar;
    }

    @Nullable
    public String getMainError() {
        return mMainError;
    }

    public abstract void setMainError(@Nullable String mainError);

    @Nullable
    public DetailsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable DetailsViewModel viewModel);

    @NonNull
    public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds because the binding created for fragment_details is of this type. The
        // default component is whatever was set as the data binding default and may be null.
        return (FragmentDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
