/*
 * Binds the home screen layout to a HomeViewModel. It maps the root view tree, eleven included
 * sub-layouts and a scroll view, and watches nine LiveData values of the view model along with the
 * eleven included bindings. Every change is recorded as a bit in one long dirty mask: listeners
 * and setters set bits, and executeBindings takes and clears the mask under a lock, recomputes
 * only the values whose bits are set, writes them to the views, then runs the pending bindings of
 * each included layout. Eight sections are shown only when their list is non-empty, and the
 * progress bar is shown only while loading. With no view model set, every list reads as empty and
 * the loading flag as false, so all eight sections and the progress bar are hidden.
 */
package ca.pridadex.phones_tablets_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.pridadex.phones_tablets_ui.BR;
import ca.pridadex.phones_tablets_ui.R;

/**
 * Holds two groups of fields: view references taken from the mapped bindings array, and the dirty
 * mask that decides which parts of executeBindings run on the next pass.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Describes which included layouts sit inside which tagged parent views, and which slot of the
     * 16-slot bindings array each one fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are located by resource id rather than by a binding tag, paired with the bindings
     * slot each one fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the total slot count: slots 0 to 3 are tagged views, 4 to 14 are included layouts,
        // and 15 is the scroll view. It must equal the count passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Parent 0 is the root ConstraintLayout. It holds the toolbar include, which lands in slot
        // 4.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_sub_title"},
            new int[] {4},
            new int[] {ca.pridadex.phones_tablets_ui.R.layout.toolbar_with_sub_title});
        // Parent 1 is the ConstraintLayout in slot 1. It holds the view-pager container, which
        // lands in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"container_with_viewpager"},
            new int[] {5},
            new int[] {ca.pridadex.phones_tablets_ui.R.layout.container_with_viewpager});
        // Parent 2 is the LinearLayout in slot 2. Its nine identical containers fill slots 6 to 14
        // in order, and the private constructor casts those exact slots to the section fields, so
        // reordering these numbers changes which field gets which section.
        sIncludes.setIncludes(2, 
            new String[] {"container_with_text_and_recycler", "container_with_text_and_recycler", "container_with_text_and_recycler", "container_with_text_and_recycler", "container_with_text_and_recycler", "container_with_text_and_recycler", "container_with_text_and_recycler", "container_with_text_and_recycler", "container_with_text_and_recycler"},
            new int[] {6, 7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {ca.pridadex.phones_tablets_ui.R.layout.container_with_text_and_recycler,
                ca.pridadex.phones_tablets_ui.R.layout.container_with_text_and_recycler,
                ca.pridadex.phones_tablets_ui.R.layout.container_with_text_and_recycler,
                ca.pridadex.phones_tablets_ui.R.layout.container_with_text_and_recycler,
                ca.pridadex.phones_tablets_ui.R.layout.container_with_text_and_recycler,
                ca.pridadex.phones_tablets_ui.R.layout.container_with_text_and_recycler,
                ca.pridadex.phones_tablets_ui.R.layout.container_with_text_and_recycler,
                ca.pridadex.phones_tablets_ui.R.layout.container_with_text_and_recycler,
                ca.pridadex.phones_tablets_ui.R.layout.container_with_text_and_recycler});
        // Only the scroll view is found by id, and it lands in slot 15, which the private
        // constructor casts to NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ca.pridadex.phones_tablets_ui.R.id.scrollView, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * ConstraintLayout from slot 1 that hosts the view-pager include. It is kept only so its
     * binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Progress bar from slot 3. Its visibility follows the view model's isLoadingMode value.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    /**
     * mapBindings walks the root view once and fills a 16-slot array, using binding tags,
     * sIncludes and sViewsWithIds. The private constructor then reads views and included bindings
     * out of that array by slot.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array. Each slot is cast to the type its position in sIncludes
     * and sViewsWithIds implies, so a mismatch shows up here as a ClassCastException.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of observable local fields. It matches the twenty cases 0 to 19 handled
        // in onFieldChange.
        super(bindingComponent, root, 20
            , (android.widget.LinearLayout) bindings[2]
            , (ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding) bindings[13]
            , (ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding) bindings[10]
            , (ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding) bindings[12]
            , (ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding) bindings[6]
            , (ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding) bindings[9]
            , (ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding) bindings[11]
            , (ca.pridadex.phones_tablets_ui.databinding.ToolbarWithSubTitleBinding) bindings[4]
            , (ca.pridadex.phones_tablets_ui.databinding.ContainerWithViewpagerBinding) bindings[5]
            , (ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding) bindings[14]
            , (ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding) bindings[7]
            );
        // The tag existed only so mapBindings could find this view, and it is cleared once the
        // view is held in a field.
        this.frameLayout.setTag(null);
        // Links each included binding to this one, so its rebind requests go through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.kids);
        // The root ConstraintLayout in slot 0. Like the other tagged views, its tag is cleared
        // after capture.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.movies);
        setContainedBinding(this.news);
        setContainedBinding(this.recentChannels);
        setContainedBinding(this.recentlyOnDemand);
        setContainedBinding(this.specialEvents);
        setContainedBinding(this.sports);
        setContainedBinding(this.topBar);
        setContainedBinding(this.trending);
        setContainedBinding(this.watchedVod);
        setContainedBinding(this.watchingVod);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Runs last so the first full pass is requested only after every field and contained
        // binding is in place.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and every included binding, then schedules one rebind
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of ORing into it, leaving only bit 21 (0x200000) set.
                // Every group mask in executeBindings includes bit 21; for example 0x300001 is
                // 0x200000 | 0x100000 | 0x1. So this single bit recomputes every value and also
                // sets the section titles, which only bit 21 triggers.
                mDirtyFlags = 0x200000L;
        }
        // Each child is invalidated as well, so their own views are refreshed when
        // executeBindingsOn runs them at the end of this binding's pass.
        topBar.invalidateAll();
        trending.invalidateAll();
        recentChannels.invalidateAll();
        watchingVod.invalidateAll();
        recentlyOnDemand.invalidateAll();
        specialEvents.invalidateAll();
        movies.invalidateAll();
        sports.invalidateAll();
        news.invalidateAll();
        kids.invalidateAll();
        watchedVod.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work if this binding's mask has any bit set, or if any included binding has
     * pending work. It returns at the first child that answers true.
     */
    @Override
    public boolean hasPendingBindings() {
        // The mask is read under the same lock that the setters and listeners use to write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (trending.hasPendingBindings()) {
            return true;
        }
        if (recentChannels.hasPendingBindings()) {
            return true;
        }
        if (watchingVod.hasPendingBindings()) {
            return true;
        }
        if (recentlyOnDemand.hasPendingBindings()) {
            return true;
        }
        if (specialEvents.hasPendingBindings()) {
            return true;
        }
        if (movies.hasPendingBindings()) {
            return true;
        }
        if (sports.hasPendingBindings()) {
            return true;
        }
        if (news.hasPendingBindings()) {
            return true;
        }
        if (kids.hasPendingBindings()) {
            return true;
        }
        if (watchedVod.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel. Any other id leaves the binding unchanged and returns false, so
     * callers can tell the variable does not belong to this layout. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ca.pridadex.viewmodels.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 20 (0x100000) is part of every view-model group mask. So a new or null view model
     * re-reads and re-registers all nine LiveData values and passes the model to topBar on the
     * next pass.
     */
    @Override
    public void setViewModel(@Nullable ca.pridadex.viewmodels.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Notifies any outer binding that observes this binding's viewModel property.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass that will apply the new view model.
        super.requestRebind();
    }

    /**
     * Passes the same owner to every included binding, so their own LiveData observations use the
     * same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner);
        this.trending.setLifecycleOwner(lifecycleOwner);
        this.recentChannels.setLifecycleOwner(lifecycleOwner);
        this.watchingVod.setLifecycleOwner(lifecycleOwner);
        this.recentlyOnDemand.setLifecycleOwner(lifecycleOwner);
        this.specialEvents.setLifecycleOwner(lifecycleOwner);
        this.movies.setLifecycleOwner(lifecycleOwner);
        this.sports.setLifecycleOwner(lifecycleOwner);
        this.news.setLifecycleOwner(lifecycleOwner);
        this.kids.setLifecycleOwner(lifecycleOwner);
        this.watchedVod.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from local field id N to its handler. Each handler sets bit 1 << N; for
     * example id 12 sets 0x1000. LiveData ids are the ones passed to updateLiveDataRegistration,
     * namely 0, 2, 3, 4, 5, 8, 12, 16 and 18. The other ids belong to the included bindings. An
     * unknown id returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on id 0 only ever being registered with the trendingVod LiveData
                // in executeBindings.
                return onChangeViewModelTrendingVod((androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.dto.TrendingItem>>) object, fieldId);
            case 1 :
                return onChangeNews((ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding) object, fieldId);
            case 2 :
                return onChangeViewModelRecentlyOnDemand((androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.dto.OnDemandItem>>) object, fieldId);
            case 3 :
                return onChangeViewModelTvForKids((androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.ui_models.ProgramItemUIModel>>) object, fieldId);
            case 4 :
                return onChangeViewModelNewsOnTv((androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.ui_models.ProgramItemUIModel>>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoadingMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeTrending((ca.pridadex.phones_tablets_ui.databinding.ContainerWithViewpagerBinding) object, fieldId);
            case 7 :
                return onChangeRecentlyOnDemand((ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding) object, fieldId);
            case 8 :
                return onChangeViewModelRecentChannels((androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.ui_models.ProgramItemUIModel>>) object, fieldId);
            case 9 :
                return onChangeKids((ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding) object, fieldId);
            case 10 :
                return onChangeWatchingVod((ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding) object, fieldId);
            case 11 :
                return onChangeWatchedVod((ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding) object, fieldId);
            case 12 :
                return onChangeViewModelMoviesOnTv((androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.ui_models.ProgramItemUIModel>>) object, fieldId);
            case 13 :
                return onChangeMovies((ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding) object, fieldId);
            case 14 :
                return onChangeSports((ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding) object, fieldId);
            case 15 :
                return onChangeTopBar((ca.pridadex.phones_tablets_ui.databinding.ToolbarWithSubTitleBinding) object, fieldId);
            case 16 :
                return onChangeViewModelSportsOnTv((androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.ui_models.ProgramItemUIModel>>) object, fieldId);
            case 17 :
                return onChangeRecentChannels((ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding) object, fieldId);
            case 18 :
                return onChangeViewModelSpecialEventsOnTv((androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.ui_models.ProgramItemUIModel>>) object, fieldId);
            case 19 :
                return onChangeSpecialEvents((ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId BR._all) marks bit 0x1, which the trending group tests
     * through mask 0x300001. Any other field id is ignored and returns false, so no rebind is
     * requested.
     */
    private boolean onChangeViewModelTrendingVod(androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.dto.TrendingItem>> ViewModelTrendingVod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested by no condition in executeBindings. A change in the news include therefore
     * only triggers a pass whose effect comes from the executeBindingsOn calls at its end.
     */
    private boolean onChangeNews(ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding News, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 maps to bit 0x4, which the recently-on-demand group reads through mask 0x300004.
     */
    private boolean onChangeViewModelRecentlyOnDemand(androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.dto.OnDemandItem>> ViewModelRecentlyOnDemand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 maps to bit 0x8, which drives the kids section's visibility through mask 0x300008.
     */
    private boolean onChangeViewModelTvForKids(androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.ui_models.ProgramItemUIModel>> ViewModelTvForKids, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 maps to bit 0x10, which drives the news section's visibility through mask 0x300010.
     */
    private boolean onChangeViewModelNewsOnTv(androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.ui_models.ProgramItemUIModel>> ViewModelNewsOnTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 maps to bit 0x20, which drives the progress bar through mask 0x300020.
     */
    private boolean onChangeViewModelIsLoadingMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadingMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the other included-binding bits, 0x40 is not tested in executeBindings. It only causes
     * a pass in which executeBindingsOn(trending) runs.
     */
    private boolean onChangeTrending(ca.pridadex.phones_tablets_ui.databinding.ContainerWithViewpagerBinding Trending, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentlyOnDemand(ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding RecentlyOnDemand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 maps to bit 0x100, which drives the recent-channels section through mask 0x300100.
     */
    private boolean onChangeViewModelRecentChannels(androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.ui_models.ProgramItemUIModel>> ViewModelRecentChannels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKids(ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding Kids, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWatchingVod(ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding WatchingVod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWatchedVod(ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding WatchedVod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 maps to bit 0x1000, which drives the movies section through mask 0x301000.
     */
    private boolean onChangeViewModelMoviesOnTv(androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.ui_models.ProgramItemUIModel>> ViewModelMoviesOnTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMovies(ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding Movies, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSports(ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding Sports, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 for topBar is not among the tested masks. topBar receives the view model only
     * when bit 20 or bit 21 is set.
     */
    private boolean onChangeTopBar(ca.pridadex.phones_tablets_ui.databinding.ToolbarWithSubTitleBinding TopBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16 maps to bit 0x10000, which drives the sports section through mask 0x310000.
     */
    private boolean onChangeViewModelSportsOnTv(androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.ui_models.ProgramItemUIModel>> ViewModelSportsOnTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecentChannels(ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding RecentChannels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18 maps to bit 0x40000, which drives the special-events section through mask 0x340000.
     */
    private boolean onChangeViewModelSpecialEventsOnTv(androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.ui_models.ProgramItemUIModel>> ViewModelSpecialEventsOnTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecialEvents(ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding SpecialEvents, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies every pending change in one pass, in three phases: read LiveData values and compute
     * visibilities, write the results to views, then run the included bindings.
     */
    @Override
    protected void executeBindings() {
        // A local copy of the mask, so the decisions in this pass stay consistent even if new
        // changes arrive during it.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets a
            // fresh bit in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every group in this pass uses the same instance.
        ca.pridadex.viewmodels.home.HomeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.dto.TrendingItem>> viewModelTrendingVod = null;
        java.util.List<ca.pridadex.domain.dto.TrendingItem> vmTrendingVodGet = null;
        boolean vmTrendingVodEmpty = false;
        // Defaults of 0 are only placeholders; each visibility value is written to a view only
        // under the same mask that computed it.
        int trendingVisibility = 0;
        androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.dto.OnDemandItem>> viewModelRecentlyOnDemand = null;
        java.util.List<ca.pridadex.domain.dto.OnDemandItem> vmRecentlyOnDemandGet = null;
        boolean vmRecentlyOnDemandEmpty = false;
        int recentlyOnDemandVisibility = 0;
        androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.ui_models.ProgramItemUIModel>> viewModelTvForKids = null;
        java.util.List<ca.pridadex.domain.ui_models.ProgramItemUIModel> vmTvForKidsGet = null;
        boolean vmTvForKidsEmpty = false;
        int kidsVisibility = 0;
        androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.ui_models.ProgramItemUIModel>> viewModelNewsOnTv = null;
        java.util.List<ca.pridadex.domain.ui_models.ProgramItemUIModel> vmNewsOnTvGet = null;
        boolean vmNewsOnTvEmpty = false;
        int newsVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoadingMode = null;
        java.lang.Boolean vmIsLoadingModeGetValue = null;
        boolean vmIsLoadingMode = false;
        int progressVisibility = 0;
        androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.ui_models.ProgramItemUIModel>> viewModelRecentChannels = null;
        java.util.List<ca.pridadex.domain.ui_models.ProgramItemUIModel> vmRecentChannelsGet = null;
        boolean vmRecentChannelsEmpty = false;
        int recentChannelsVisibility = 0;
        androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.ui_models.ProgramItemUIModel>> viewModelMoviesOnTv = null;
        java.util.List<ca.pridadex.domain.ui_models.ProgramItemUIModel> vmMoviesOnTvGet = null;
        boolean vmMoviesOnTvEmpty = false;
        int moviesVisibility = 0;
        androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.ui_models.ProgramItemUIModel>> viewModelSportsOnTv = null;
        java.util.List<ca.pridadex.domain.ui_models.ProgramItemUIModel> vmSportsOnTvGet = null;
        boolean vmSportsOnTvEmpty = false;
        int sportsVisibility = 0;
        androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.ui_models.ProgramItemUIModel>> viewModelSpecialEventsOnTv = null;
        java.util.List<ca.pridadex.domain.ui_models.ProgramItemUIModel> vmSpecialEventsOnTvGet = null;
        boolean vmSpecialEventsOnTvEmpty = false;
        int specialEventsVisibility = 0;

        // 0x35113d is the union of the nine LiveData bits (0, 2, 3, 4, 5, 8, 12, 16, 18) with bits
        // 20 and 21. A pass caused only by an included binding skips all reading and computing.
        if ((dirtyFlags & 0x35113dL) != 0) {


            // Bit 0 (trendingVod changed), bit 20 (new view model) or bit 21 (full refresh) each
            // cause this group to run.
            if ((dirtyFlags & 0x300001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.trendingVod
                            viewModelTrendingVod = viewModel.getTrendingVod();
                        }
                        // Moves the slot-0 observer to the current LiveData. A null value removes
                        // the old registration, so a replaced view model stops notifying through
                        // slot 0.
                        updateLiveDataRegistration(0, viewModelTrendingVod);


                        // A null LiveData or a null list both count as size 0. For example, a list
                        // of 3 items gives 3 != 0, so the section is VISIBLE, while null or an
                        // empty list gives GONE.
                        if (viewModelTrendingVod != null) {
                            // read viewModel.trendingVod.getValue()
                            vmTrendingVodGet = viewModelTrendingVod.getValue();
                        }


                        // read viewModel.trendingVod.getValue().size() == 0
                        vmTrendingVodEmpty = (((vmTrendingVodGet) != null ? (vmTrendingVodGet.size()) : 0) == (0));
                    // These high bits change only the local copy of the mask; mDirtyFlags is left
                    // as it was.
                    if((dirtyFlags & 0x300001L) != 0) {
                        if(vmTrendingVodEmpty) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }


                        // read viewModel.trendingVod.getValue().size() == 0 ? View.GONE : View.VISIBLE
                        trendingVisibility = ((vmTrendingVodEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Bit 2, 20 or 21 re-reads recentlyOnDemand and re-registers it in slot 2.
            if ((dirtyFlags & 0x300004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.recentlyOnDemand
                            viewModelRecentlyOnDemand = viewModel.getRecentlyOnDemand();
                        }
                        updateLiveDataRegistration(2, viewModelRecentlyOnDemand);


                        if (viewModelRecentlyOnDemand != null) {
                            // read viewModel.recentlyOnDemand.getValue()
                            vmRecentlyOnDemandGet = viewModelRecentlyOnDemand.getValue();
                        }


                        // read viewModel.recentlyOnDemand.getValue().size() == 0
                        vmRecentlyOnDemandEmpty = (((vmRecentlyOnDemandGet) != null ? (vmRecentlyOnDemandGet.size()) : 0) == (0));
                    if((dirtyFlags & 0x300004L) != 0) {
                        if(vmRecentlyOnDemandEmpty) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }


                        // read viewModel.recentlyOnDemand.getValue().size() == 0 ? View.GONE : View.VISIBLE
                        recentlyOnDemandVisibility = ((vmRecentlyOnDemandEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Bit 3, 20 or 21 re-reads tvForKids. Its emptiness decides the kids section's
            // visibility.
            if ((dirtyFlags & 0x300008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.tvForKids
                            viewModelTvForKids = viewModel.getTvForKids();
                        }
                        updateLiveDataRegistration(3, viewModelTvForKids);


                        if (viewModelTvForKids != null) {
                            // read viewModel.tvForKids.getValue()
                            vmTvForKidsGet = viewModelTvForKids.getValue();
                        }


                        // read viewModel.tvForKids.getValue().size() == 0
                        vmTvForKidsEmpty = (((vmTvForKidsGet) != null ? (vmTvForKidsGet.size()) : 0) == (0));
                    if((dirtyFlags & 0x300008L) != 0) {
                        if(vmTvForKidsEmpty) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }


                        // read viewModel.tvForKids.getValue().size() == 0 ? View.GONE : View.VISIBLE
                        kidsVisibility = ((vmTvForKidsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Bit 4, 20 or 21 re-reads newsOnTv and re-registers it in slot 4.
            if ((dirtyFlags & 0x300010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.newsOnTv
                            viewModelNewsOnTv = viewModel.getNewsOnTv();
                        }
                        updateLiveDataRegistration(4, viewModelNewsOnTv);


                        if (viewModelNewsOnTv != null) {
                            // read viewModel.newsOnTv.getValue()
                            vmNewsOnTvGet = viewModelNewsOnTv.getValue();
                        }


                        // read viewModel.newsOnTv.getValue().size() == 0
                        vmNewsOnTvEmpty = (((vmNewsOnTvGet) != null ? (vmNewsOnTvGet.size()) : 0) == (0));
                    if((dirtyFlags & 0x300010L) != 0) {
                        if(vmNewsOnTvEmpty) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }


                        // read viewModel.newsOnTv.getValue().size() == 0 ? View.GONE : View.VISIBLE
                        newsVisibility = ((vmNewsOnTvEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // The loading flag uses the opposite mapping to the lists: true gives VISIBLE and
            // false gives GONE.
            if ((dirtyFlags & 0x300020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoadingMode
                            viewModelIsLoadingMode = viewModel.isLoadingMode();
                        }
                        updateLiveDataRegistration(5, viewModelIsLoadingMode);


                        // A LiveData whose value was never set returns null here. safeUnbox then
                        // turns null into false, so the progress bar is hidden.
                        if (viewModelIsLoadingMode != null) {
                            // read viewModel.isLoadingMode.getValue()
                            vmIsLoadingModeGetValue = viewModelIsLoadingMode.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingMode.getValue())
                        vmIsLoadingMode = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingModeGetValue);
                    if((dirtyFlags & 0x300020L) != 0) {
                        if(vmIsLoadingMode) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadingMode.getValue()) ? View.VISIBLE : View.GONE
                        progressVisibility = ((vmIsLoadingMode) ? (View.VISIBLE) : (View.GONE));
            }
            // Bit 8, 20 or 21 re-reads recentChannels and re-registers it in slot 8.
            if ((dirtyFlags & 0x300100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.recentChannels
                            viewModelRecentChannels = viewModel.getRecentChannels();
                        }
                        updateLiveDataRegistration(8, viewModelRecentChannels);


                        if (viewModelRecentChannels != null) {
                            // read viewModel.recentChannels.getValue()
                            vmRecentChannelsGet = viewModelRecentChannels.getValue();
                        }


                        // read viewModel.recentChannels.getValue().size() == 0
                        vmRecentChannelsEmpty = (((vmRecentChannelsGet) != null ? (vmRecentChannelsGet.size()) : 0) == (0));
                    if((dirtyFlags & 0x300100L) != 0) {
                        if(vmRecentChannelsEmpty) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                        // read viewModel.recentChannels.getValue().size() == 0 ? View.GONE : View.VISIBLE
                        recentChannelsVisibility = ((vmRecentChannelsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Bit 12 (0x1000), 20 or 21 re-reads moviesOnTv and re-registers it in slot 12.
            if ((dirtyFlags & 0x301000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.moviesOnTv
                            viewModelMoviesOnTv = viewModel.getMoviesOnTv();
                        }
                        updateLiveDataRegistration(12, viewModelMoviesOnTv);


                        if (viewModelMoviesOnTv != null) {
                            // read viewModel.moviesOnTv.getValue()
                            vmMoviesOnTvGet = viewModelMoviesOnTv.getValue();
                        }


                        // read viewModel.moviesOnTv.getValue().size() == 0
                        vmMoviesOnTvEmpty = (((vmMoviesOnTvGet) != null ? (vmMoviesOnTvGet.size()) : 0) == (0));
                    if((dirtyFlags & 0x301000L) != 0) {
                        if(vmMoviesOnTvEmpty) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }


                        // read viewModel.moviesOnTv.getValue().size() == 0 ? View.GONE : View.VISIBLE
                        moviesVisibility = ((vmMoviesOnTvEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Bit 16 (0x10000), 20 or 21 re-reads sportsOnTv and re-registers it in slot 16.
            if ((dirtyFlags & 0x310000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.sportsOnTv
                            viewModelSportsOnTv = viewModel.getSportsOnTv();
                        }
                        updateLiveDataRegistration(16, viewModelSportsOnTv);


                        if (viewModelSportsOnTv != null) {
                            // read viewModel.sportsOnTv.getValue()
                            vmSportsOnTvGet = viewModelSportsOnTv.getValue();
                        }


                        // read viewModel.sportsOnTv.getValue().size() == 0
                        vmSportsOnTvEmpty = (((vmSportsOnTvGet) != null ? (vmSportsOnTvGet.size()) : 0) == (0));
                    if((dirtyFlags & 0x310000L) != 0) {
                        if(vmSportsOnTvEmpty) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                        // read viewModel.sportsOnTv.getValue().size() == 0 ? View.GONE : View.VISIBLE
                        sportsVisibility = ((vmSportsOnTvEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Bit 18 (0x40000), 20 or 21 re-reads specialEventsOnTv and re-registers it in slot
            // 18.
            if ((dirtyFlags & 0x340000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.specialEventsOnTv
                            viewModelSpecialEventsOnTv = viewModel.getSpecialEventsOnTv();
                        }
                        updateLiveDataRegistration(18, viewModelSpecialEventsOnTv);


                        if (viewModelSpecialEventsOnTv != null) {
                            // read viewModel.specialEventsOnTv.getValue()
                            vmSpecialEventsOnTvGet = viewModelSpecialEventsOnTv.getValue();
                        }


                        // read viewModel.specialEventsOnTv.getValue().size() == 0
                        vmSpecialEventsOnTvEmpty = (((vmSpecialEventsOnTvGet) != null ? (vmSpecialEventsOnTvGet.size()) : 0) == (0));
                    if((dirtyFlags & 0x340000L) != 0) {
                        if(vmSpecialEventsOnTvEmpty) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }


                        // read viewModel.specialEventsOnTv.getValue().size() == 0 ? View.GONE : View.VISIBLE
                        specialEventsVisibility = ((vmSpecialEventsOnTvEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Only a full refresh sets the section titles. They come from string resources and do not
        // depend on the view model, so bit 20 alone does not reset them.
        if ((dirtyFlags & 0x200000L) != 0) {


                    // Strings are resolved through the root view's resources, so they follow the
                    // current configuration, such as locale, at the time of the full refresh.
                    kids.setModel(getRoot().getResources().getString(R.string.home_tv_for_kids));

                    movies.setModel(getRoot().getResources().getString(R.string.home_movies_on_tv));

                    news.setModel(getRoot().getResources().getString(R.string.home_news_on_tv));

                    recentChannels.setModel(getRoot().getResources().getString(R.string.home_recent_channels));

                    recentlyOnDemand.setModel(getRoot().getResources().getString(R.string.home_recently_on_demand));

                    specialEvents.setModel(getRoot().getResources().getString(R.string.home_special_events_on_tv));

                    sports.setModel(getRoot().getResources().getString(R.string.home_sports_on_tv));

                    trending.setModel(getRoot().getResources().getString(R.string.home_trending));

                    // watchedVod and watchingVod receive a title here but have no visibility rule.
                    // They stay as the layout declares them.
                    watchedVod.setModel(getRoot().getResources().getString(R.string.home_watched_vod));

                    watchingVod.setModel(getRoot().getResources().getString(R.string.home_watching_vod));
        }

        // topBar gets the view model on a new model or a full refresh. A LiveData change alone
        // does not push it again.
        if ((dirtyFlags & 0x300000L) != 0) {

            this.topBar.setViewModel(viewModel);
        }
        // Hiding the include's root view hides the whole section, title included. The masks here
        // match the compute phase, so only freshly computed values are written.
        if ((dirtyFlags & 0x300100L) != 0) {

            this.recentChannels.getRoot().setVisibility(recentChannelsVisibility);
        }
        // Uses mask 0x310000, the same one that computed sportsVisibility above.
        if ((dirtyFlags & 0x310000L) != 0) {

            this.sports.getRoot().setVisibility(sportsVisibility);
        }
        // Uses mask 0x340000, the same one that computed specialEventsVisibility.
        if ((dirtyFlags & 0x340000L) != 0) {

            this.specialEvents.getRoot().setVisibility(specialEventsVisibility);
        }
        // Uses mask 0x300010, the same one that computed newsVisibility.
        if ((dirtyFlags & 0x300010L) != 0) {

            this.news.getRoot().setVisibility(newsVisibility);
        }
        // Uses mask 0x300001, the same one that computed trendingVisibility.
        if ((dirtyFlags & 0x300001L) != 0) {

            this.trending.getRoot().setVisibility(trendingVisibility);
        }
        // Uses mask 0x300004, the same one that computed recentlyOnDemandVisibility.
        if ((dirtyFlags & 0x300004L) != 0) {

            this.recentlyOnDemand.getRoot().setVisibility(recentlyOnDemandVisibility);
        }
        // Uses mask 0x300008, the same one that computed kidsVisibility.
        if ((dirtyFlags & 0x300008L) != 0) {

            this.kids.getRoot().setVisibility(kidsVisibility);
        }
        // Uses mask 0x301000, the same one that computed moviesVisibility.
        if ((dirtyFlags & 0x301000L) != 0) {

            this.movies.getRoot().setVisibility(moviesVisibility);
        }
        // Uses mask 0x300020, the same one that computed progressVisibility from the loading flag.
        if ((dirtyFlags & 0x300020L) != 0) {

            // Of the three tagged views, only the progress bar is updated in this pass.
            this.mboundView3.setVisibility(progressVisibility);
        }
        // Runs after titles, the view model and visibilities have been pushed, so each included
        // binding applies the values it was just given in this same pass. Each call runs a child
        // only if that child has pending work.
        executeBindingsOn(topBar);
        executeBindingsOn(trending);
        executeBindingsOn(recentChannels);
        executeBindingsOn(watchingVod);
        executeBindingsOn(recentlyOnDemand);
        executeBindingsOn(specialEvents);
        executeBindingsOn(movies);
        executeBindingsOn(sports);
        executeBindingsOn(news);
        executeBindingsOn(kids);
        executeBindingsOn(watchedVod);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
