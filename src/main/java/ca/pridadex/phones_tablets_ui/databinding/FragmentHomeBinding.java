/*
 * Gives typed access to the home fragment's views inside a NestedScrollView: a toolbar, one pager
 * row and nine list rows, each an included binding. It keeps one bindable HomeViewModel whose
 * setter is abstract for a concrete subclass. inflate inflates fragment_home and returns the
 * binding attached to the new tree.
 */
package ca.pridadex.phones_tablets_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.pridadex.phones_tablets_ui.R;
import ca.pridadex.viewmodels.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout frameLayout;
    /**
     * Nine fields from here down share this row binding type. Each is its own include with its own
     * views and values.
     */
    @NonNull
    public final ContainerWithTextAndRecyclerBinding kids;
    @NonNull
    public final ContainerWithTextAndRecyclerBinding movies;
    @NonNull
    public final ContainerWithTextAndRecyclerBinding news;
    @NonNull
    public final ContainerWithTextAndRecyclerBinding recentChannels;
    @NonNull
    public final ContainerWithTextAndRecyclerBinding recentlyOnDemand;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ContainerWithTextAndRecyclerBinding specialEvents;
    @NonNull
    public final ContainerWithTextAndRecyclerBinding sports;
    @NonNull
    public final ToolbarWithSubTitleBinding topBar;
    /**
     * The only pager row; its title comes from the String passed to its setModel.
     */
    @NonNull
    public final ContainerWithViewpagerBinding trending;
    @NonNull
    public final ContainerWithTextAndRecyclerBinding watchedVod;
    @NonNull
    public final ContainerWithTextAndRecyclerBinding watchingVod;
    /**
     * Null until setViewModel is called; the getter returns this value.
     */
    @Bindable
    protected HomeViewModel mViewModel;

    protected FragmentHomeBinding(Object bindingComponent, @NonNull View rootView, int localFieldCount,
         LinearLayout frameLayout,
         ContainerWithTextAndRecyclerBinding kids,
         ContainerWithTextAndRecyclerBinding movies,
         ContainerWithTextAndRecyclerBinding news,
         ContainerWithTextAndRecyclerBinding recentChannels,
         ContainerWithTextAndRecyclerBinding recentlyOnDemand,
         NestedScrollView scrollView,
         ContainerWithTextAndRecyclerBinding specialEvents,
         ContainerWithTextAndRecyclerBinding sports,
         ToolbarWithSubTitleBinding topBar,
         ContainerWithViewpagerBinding trending,
         ContainerWithTextAndRecyclerBinding watchedVod,
         ContainerWithTextAndRecyclerBinding watchingVod) {
        // localFieldCount sizes the slots a subclass uses to observe LiveData or observable
        // fields.
        super(bindingComponent, rootView, localFieldCount);
        this.frameLayout = frameLayout;
        this.kids = kids;
        this.movies = movies;
        this.news = news;
        this.recentChannels = recentChannels;
        this.recentlyOnDemand = recentlyOnDemand;
        this.scrollView = scrollView;
        this.specialEvents = specialEvents;
        this.sports = sports;
        this.topBar = topBar;
        this.trending = trending;
        this.watchedVod = watchedVod;
        this.watchingVod = watchingVod;
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set for data binding, which may be null.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
