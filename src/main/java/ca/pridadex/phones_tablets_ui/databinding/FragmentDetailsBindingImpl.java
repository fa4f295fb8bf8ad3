/*
 * Binds a DetailsViewModel to the details screen: the poster, description, bookmark, trailer and
 * play buttons, a progress bar, and five included sub-layouts. When the view model is set, or a
 * LiveData it registered changes, a bit is ORed into mDirtyFlags and a rebind is requested.
 * executeBindings then copies and clears those bits under a lock. It re-reads only the LiveData
 * groups whose mask matches, and registers their observers again. Then it writes texts and
 * visibilities to the views and runs the child bindings. Three button clicks reach the view model
 * through _internalCallbackOnClick, and the description's collapsed state flows back through an
 * inverse listener.
 */
package ca.pridadex.phones_tablets_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ca.pridadex.domain.dto.Credit;
import ca.pridadex.domain.dto.OnDemandItem;
import ca.pridadex.dto.DetailPageContent;
import ca.pridadex.dto.WatchedState;
import ca.pridadex.phones_tablets_ui.BR;
import ca.pridadex.phones_tablets_ui.R;
import ca.pridadex.phones_tablets_ui.utils.BindingAdaptersKt;
import ca.pridadex.phones_tablets_ui.utils.TextBindingAdaptersKt;
import ca.pridadex.viewmodels.DetailsViewModel;

import java.util.List;

/**
 * Acts as the click target for the three OnClickListener instances created in the constructor;
 * each instance carries a source id that _internalCallbackOnClick switches on.
 */
public class FragmentDetailsBindingImpl extends FragmentDetailsBinding implements ca.pridadex.phones_tablets_ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 20 matches the 20 binding slots passed to mapBindings: slots 0–9 are
        // bound views, 10–14 are included layouts, and 15–19 are id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The toolbar layout included under root slot 0 is mapped into slot 10, which the
        // constructor casts to the topBar binding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_sub_title"},
            new int[] {10},
            new int[] {ca.pridadex.phones_tablets_ui.R.layout.toolbar_with_sub_title});
        // The headline layout sits inside the slot 1 LinearLayout (headlineLayout) and lands in
        // slot 11 as the headline binding.
        sIncludes.setIncludes(1, 
            new String[] {"headline_content_details"},
            new int[] {11},
            new int[] {ca.pridadex.phones_tablets_ui.R.layout.headline_content_details});
        // Three layouts are included in the slot 7 LinearLayout. The same container layout appears
        // twice, and the two copies are told apart only by slot: 13 becomes crewAndCast and 14
        // becomes relatedMovies.
        sIncludes.setIncludes(7, 
            new String[] {"content_row_with_series_detail", "container_with_text_and_recycler", "container_with_text_and_recycler"},
            new int[] {12, 13, 14},
            new int[] {ca.pridadex.phones_tablets_ui.R.layout.content_row_with_series_detail,
                ca.pridadex.phones_tablets_ui.R.layout.container_with_text_and_recycler,
                ca.pridadex.phones_tablets_ui.R.layout.container_with_text_and_recycler});
        // Views that have ids but no bound expressions still get slots so the superclass
        // constructor can receive them; for example, progressBarImage becomes slot 15 and is
        // passed to the poster image adapter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ca.pridadex.phones_tablets_ui.R.id.progressBarImage, 15);
        sViewsWithIds.put(ca.pridadex.phones_tablets_ui.R.id.scrollView, 16);
        sViewsWithIds.put(ca.pridadex.phones_tablets_ui.R.id.button_section, 17);
        sViewsWithIds.put(ca.pridadex.phones_tablets_ui.R.id.buttons_group, 18);
        sViewsWithIds.put(ca.pridadex.phones_tablets_ui.R.id.second_buttons_group, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The container that holds the series, cast and related sub-layouts. It is only kept so its
     * tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * The page-level progress bar. Its visibility comes from progressVisibility, unlike
     * progressBarImage, which is handed to the poster image adapter.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Source id 1 belongs to mCallback45 (Play), id 2 to mCallback46 (top bookmark) and id 3 to
     * mCallback47 (bottom bookmark); _internalCallbackOnClick relies on these ids.
     */
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener descriptionContentcollapsedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the expandable description reports a new collapsed state. It writes the view's
        // state into viewModel.isDescriptionCollapsed. If the view model or its LiveData is null,
        // the change is dropped and nothing is stored. The write reaches
        // onChangeViewModelIsDescriptionCollapsed through the slot 12 registration, which then
        // pushes the value back to the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.isDescriptionCollapsed
            //         is viewModel.isDescriptionCollapsed.setValue((java.lang.Boolean) callbackArg_0)
            boolean isCollapsed = BindingAdaptersKt.getCollapsedState(descriptionContent);
            // localize variables for thread safety
            // viewModel.isDescriptionCollapsed
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDescriptionCollapsed = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ca.pridadex.viewmodels.DetailsViewModel viewModel = mViewModel;
            // viewModel.isDescriptionCollapsed.setValue(((java.lang.Boolean) isCollapsed))
            boolean viewModelIsDescriptionCollapsedJavaLangObjectNull = false;



            // mViewModel is copied to a local first, so the null check and the setValue call use
            // the same reference even if setViewModel runs at the same time.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelIsDescriptionCollapsed = viewModel.isDescriptionCollapsed();

                viewModelIsDescriptionCollapsedJavaLangObjectNull = (viewModelIsDescriptionCollapsed) != (null);
                if (viewModelIsDescriptionCollapsedJavaLangObjectNull) {




                    viewModelIsDescriptionCollapsed.setValue(((java.lang.Boolean) (isCollapsed)));
                }
            }
        }
    };

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10000.
     * Bits 0–13 track observed sources, 0x8000 tracks the view model and 0x10000 forces a full
     * refresh. Bits above 0x10000 are only ever set on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 20-entry array using the include and
        // id tables built in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of local observer slots; it matches case ids 0–13 in onFieldChange.
        // The array indexes passed here must stay in step with the slot numbers used in the static
        // tables.
        super(bindingComponent, root, 14
            ,(android.widget.ImageView) bindings[9]
            ,(android.widget.Button) bindings[3]
            ,(android.widget.Button) bindings[5]
            ,(android.widget.Button) bindings[2]
            ,(android.widget.Button) bindings[4]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            ,(android.widget.LinearLayout) bindings[18]
            ,(ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding) bindings[13]
            ,(ca.pridadex.phones_tablets_ui.utils.ExpandableTextView) bindings[6]
            ,(ca.pridadex.phones_tablets_ui.databinding.HeadlineContentDetailsBinding) bindings[11]
            ,(android.widget.LinearLayout) bindings[1]
            ,(android.widget.ProgressBar) bindings[15]
            ,(ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding) bindings[14]
            ,(android.view.View) bindings[16]
            ,(android.widget.LinearLayout) bindings[19]
            ,(ca.pridadex.phones_tablets_ui.databinding.ContentRowWithSeriesDetailBinding) bindings[12]
            ,(ca.pridadex.phones_tablets_ui.databinding.ToolbarWithSubTitleBinding) bindings[10]
            );
        // Clears the tags that were used to find views during mapping, so the views no longer
        // carry them.
        this.backgroundPoster.setTag(null);
        this.btnMytv.setTag(null);
        this.btnMytvBottom.setTag(null);
        this.btnPlayDt.setTag(null);
        this.btnTrailer.setTag(null);
        // Links each included binding to this one so its rebinds are driven from this root; the
        // same is done for every sub-layout below.
        setContainedBinding(this.crewAndCast);
        this.descriptionContent.setTag(null);
        setContainedBinding(this.headline);
        this.headlineLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        setContainedBinding(this.relatedMovies);
        setContainedBinding(this.seriesSection);
        setContainedBinding(this.topBar);
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        mCallback47 = new ca.pridadex.phones_tablets_ui.generated.callback.OnClickListener(this, 3);
        // The click wrappers are created before invalidateAll, because the first executeBindings
        // attaches them to the buttons.
        mCallback45 = new ca.pridadex.phones_tablets_ui.generated.callback.OnClickListener(this, 1);
        mCallback46 = new ca.pridadex.phones_tablets_ui.generated.callback.OnClickListener(this, 2);
        // Runs last so that all fields, children and listeners exist before the first bind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x10000 alone already selects
                // every branch.
                mDirtyFlags = 0x10000L;
        }
        topBar.invalidateAll();
        headline.invalidateAll();
        seriesSection.invalidateAll();
        crewAndCast.invalidateAll();
        relatedMovies.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (headline.hasPendingBindings()) {
            return true;
        }
        if (seriesSection.hasPendingBindings()) {
            return true;
        }
        if (crewAndCast.hasPendingBindings()) {
            return true;
        }
        if (relatedMovies.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mainError == variableId) {
            setMainError((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ca.pridadex.viewmodels.DetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainError(@Nullable java.lang.String MainError) {
        this.mMainError = MainError;
    }

    @Override
    public void setViewModel(@Nullable ca.pridadex.viewmodels.DetailsViewModel ViewModel) {
            this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
        headline.setLifecycleOwner(lifecycleOwner);
        seriesSection.setLifecycleOwner(lifecycleOwner);
        crewAndCast.setLifecycleOwner(lifecycleOwner);
        relatedMovies.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadline((ca.pridadex.phones_tablets_ui.databinding.HeadlineContentDetailsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCanWatch((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCastAndCrew((androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.dto.Credit>>) object, fieldId);
            case 4 :
                return onChangeSeriesSection((ca.pridadex.phones_tablets_ui.databinding.ContentRowWithSeriesDetailBinding) object, fieldId);
            case 5 :
                return onChangeRelatedMovies((ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding) object, fieldId);
            case 6 :
                return onChangeViewModelRelatedOnDemand((androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.dto.OnDemandItem>>) object, fieldId);
            case 7 :
                return onChangeViewModelIsVisibleSeriesOrShowTimes((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelGenresName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeCrewAndCast((ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding) object, fieldId);
            case 10 :
                return onChangeViewModelIsVisibleProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeTopBar((ca.pridadex.phones_tablets_ui.databinding.ToolbarWithSubTitleBinding) object, fieldId);
            case 12 :
                return onChangeViewModelIsDescriptionCollapsed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelWatchedType((androidx.lifecycle.LiveData<ca.pridadex.dto.WatchedState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; a change to a single named property
     * returns false and causes no rebind.
     */
    private boolean onChangeHeadline(ca.pridadex.phones_tablets_ui.databinding.HeadlineContentDetailsBinding Headline, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData value changes arrive as BR._all, so any new canWatch value sets 0x2 and re-runs the
     * Play-enabled step.
     */
    private boolean onChangeViewModelCanWatch(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanWatch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which re-reads isFavorite and updates the text and icon of both bookmark buttons.
     */
    private boolean onChangeViewModelIsFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8. The cast list feeds both the cast section's visibility and the progress condition,
     * and both are re-derived.
     */
    private boolean onChangeViewModelCastAndCrew(androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.dto.Credit>> ViewModelCastAndCrew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeriesSection(ca.pridadex.phones_tablets_ui.databinding.ContentRowWithSeriesDetailBinding SeriesSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRelatedMovies(ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding RelatedMovies, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40. The related list drives both the related section's visibility and the progress
     * bar.
     */
    private boolean onChangeViewModelRelatedOnDemand(androidx.lifecycle.LiveData<java.util.List<ca.pridadex.domain.dto.OnDemandItem>> ViewModelRelatedOnDemand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibleSeriesOrShowTimes(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVisibleSeriesOrShowTimes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGenresName(androidx.lifecycle.LiveData<java.lang.String> ViewModelGenresName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCrewAndCast(ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBinding CrewAndCast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x400. Only the progress bar depends on it, but it is read in the same group as the two
     * lists.
     */
    private boolean onChangeViewModelIsVisibleProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsVisibleProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(ca.pridadex.phones_tablets_ui.databinding.ToolbarWithSubTitleBinding TopBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit 0x1000 is set both for view model updates and for writes made by the inverse
     * listener, since both go through the same MutableLiveData.
     */
    private boolean onChangeViewModelIsDescriptionCollapsed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDescriptionCollapsed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2000 so the Play button's watch text is recomputed from the current watchedType
     * LiveData.
     */
    private boolean onChangeViewModelWatchedType(androidx.lifecycle.LiveData<ca.pridadex.dto.WatchedState> ViewModelWatchedType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while binding is
        // running sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailsViewModel viewModel = mViewModel;
        // These defaults are what the views get when the view model is null. For example, canWatch
        // stays false, which disables Play, and the texts stay null.
        boolean viewModelCanWatchValue = false;
        java.lang.Boolean viewModelIsFavoriteGetValue = null;
        java.lang.String btnMytvText = null;
        java.lang.String btnMytvBottomText = null;
        int progressVisibility = 0;
        int relatedMoviesVisibility = 0;
        int crewAndCastVisibility = 0;
        int seriesSectionVisibility = 0;
        java.lang.String viewModelGenresNameValue = null;
        DetailPageContent viewModelPageContent = null;
        java.lang.String pageContentDescriptionProgram = null;
        java.lang.String pageContentUrlImage = null;
        int btnMytvVisibility = 0;
        int btnMytvBottomVisibility = 0;
        int btnTrailerVisibility = 0;
        boolean viewModelIsDescriptionCollapsedValue = false;
        LiveData<WatchedState> viewModelWatchedType = null;

        // 0x1b5ce is the union of all group masks: the full-refresh bit, the view model bit, and
        // LiveData bits 1, 2, 3, 6, 7, 8, 10, 12 and 13.
        if ((dirtyFlags & 0x1b5ceL) != 0) {


            // 0x18002 is the full-refresh bit, the view model bit and canWatch (0x2).
            if ((dirtyFlags & 0x18002L) != 0) {
                LiveData<java.lang.Boolean> viewModelCanWatch = null;
                if (viewModel != null) {
                    // read viewModel.canWatch
                    viewModelCanWatch = viewModel.getCanWatch();
                }
                // Replaces the observer in slot 1 with one on the current LiveData, or drops it
                // when the LiveData is null. Without this step, a new view model's changes would
                // never reach onFieldChange.
                updateLiveDataRegistration(1, viewModelCanWatch);

                java.lang.Boolean viewModelCanWatchGetValue = null;
                if (viewModelCanWatch != null) {
                    // read viewModel.canWatch.getValue()
                    viewModelCanWatchGetValue = viewModelCanWatch.getValue();
                }
                // A missing or null value unboxes to false, so Play stays disabled until canWatch
                // reports true.
                viewModelCanWatchValue = ViewDataBinding.safeUnbox(viewModelCanWatchGetValue);
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsFavorite = null;
                if (viewModel != null) {
                    // read viewModel.isFavorite
                    viewModelIsFavorite = viewModel.isFavorite();
                }
                updateLiveDataRegistration(2, viewModelIsFavorite);

                if (viewModelIsFavorite != null) {
                    // read viewModel.isFavorite.getValue()
                    viewModelIsFavoriteGetValue = viewModelIsFavorite.getValue();
                }
                boolean viewModelIsFavoriteValue = ViewDataBinding.safeUnbox(viewModelIsFavoriteGetValue);
                // These higher branch bits are set only on the local copy and are discarded when
                // the method ends; mDirtyFlags is never touched here.
                if((dirtyFlags & 0x18004L) != 0) {
                    if(viewModelIsFavoriteValue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read viewModelIsFavorite ? details_page_remove_from_my_tv : details_page_add_to_my_tv
                btnMytvBottomText = btnMytvBottom.getResources().getString(viewModelIsFavoriteValue
                        ? R.string.details_page_remove_from_my_tv : R.string.details_page_add_to_my_tv);
                // Both buttons get the same label. For example, a null isFavorite unboxes to false
                // and selects the add label, while true selects the remove label.
                btnMytvText = btnMytv.getResources().getString(viewModelIsFavoriteValue
                        ? R.string.details_page_remove_from_my_tv : R.string.details_page_add_to_my_tv);
            }
            // 0x18448 covers castAndCrew (0x8), relatedOnDemand (0x40) and isVisibleProgress
            // (0x400). All three are read together because the progress bar depends on all of
            // them.
            if ((dirtyFlags & 0x18448L) != 0) {
                LiveData<List<Credit>> viewModelCastAndCrew = null;
                LiveData<List<OnDemandItem>> viewModelRelatedOnDemand = null;
                LiveData<java.lang.Boolean> viewModelIsVisibleProgress = null;
                if (viewModel != null) {
                    // read viewModel.castAndCrew
                    viewModelCastAndCrew = viewModel.getCastAndCrew();
                    // read viewModel.relatedOnDemand
                    viewModelRelatedOnDemand = viewModel.getRelatedOnDemand();
                    // read viewModel.isVisibleProgress
                    viewModelIsVisibleProgress = viewModel.isVisibleProgress();
                }
                updateLiveDataRegistration(3, viewModelCastAndCrew);
                updateLiveDataRegistration(6, viewModelRelatedOnDemand);
                updateLiveDataRegistration(10, viewModelIsVisibleProgress);

                List<Credit> viewModelCastAndCrewGetValue = null;
                if (viewModelCastAndCrew != null) {
                    viewModelCastAndCrewGetValue = viewModelCastAndCrew.getValue();
                }
                List<OnDemandItem> viewModelRelatedOnDemandGetValue = null;
                if (viewModelRelatedOnDemand != null) {
                    viewModelRelatedOnDemandGetValue = viewModelRelatedOnDemand.getValue();
                }
                java.lang.Boolean viewModelIsVisibleProgressGetValue = null;
                if (viewModelIsVisibleProgress != null) {
                    viewModelIsVisibleProgressGetValue = viewModelIsVisibleProgress.getValue();
                }

                // A null list counts as size 0, so it is treated as empty for both the section
                // visibility and the progress condition.
                int viewModelCastAndCrewSize = 0;
                if (viewModelCastAndCrewGetValue != null) {
                    viewModelCastAndCrewSize = viewModelCastAndCrewGetValue.size();
                }
                int viewModelRelatedOnDemandSize = 0;
                if (viewModelRelatedOnDemandGetValue != null) {
                    viewModelRelatedOnDemandSize = viewModelRelatedOnDemandGetValue.size();
                }
                boolean viewModelIsVisibleProgressValue = ViewDataBinding.safeUnbox(viewModelIsVisibleProgressGetValue);
                boolean castAndCrewIsEmpty = viewModelCastAndCrewSize == 0;
                boolean relatedOnDemandIsEmpty = viewModelRelatedOnDemandSize == 0;
                // Checks the related list's own mask (0x18040), which excludes the cast (0x8) and
                // progress (0x400) bits.
                if((dirtyFlags & 0x18040L) != 0) {
                        if (relatedOnDemandIsEmpty) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                }

                // progress is shown only while loading and nothing else is there yet
                boolean progressShown = viewModelIsVisibleProgressValue & castAndCrewIsEmpty & relatedOnDemandIsEmpty;
                if((dirtyFlags & 0x18448L) != 0) {
                        if (progressShown) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                }

                // Worked example: loading is true, the cast is empty and three related items are
                // present. The condition is true & true & false, which gives false, so the bar is
                // GONE. The bar is only VISIBLE while loading with both lists empty.
                progressVisibility = progressShown ? View.VISIBLE : View.GONE;
                // Computed only when the related bit, the view model bit or the full-refresh bit
                // is set. The matching write further down uses the same 0x18040 mask, so the 0
                // default is never applied.
                if ((dirtyFlags & 0x18040L) != 0) {
                    relatedMoviesVisibility = relatedOnDemandIsEmpty ? View.GONE : View.VISIBLE;
                }
                // The cast section uses its own mask, 0x18008, so a change to progress alone does
                // not touch the cast section's visibility.
                if ((dirtyFlags & 0x18008L) != 0) {
                    boolean castAndCrewNotEmpty = viewModelCastAndCrewSize != 0;
                    if((dirtyFlags & 0x18008L) != 0) {
                            if (castAndCrewNotEmpty) {
                                    dirtyFlags |= 0x1000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000000L;
                            }
                    }
                    crewAndCastVisibility = castAndCrewNotEmpty ? View.VISIBLE : View.GONE;
                }
            }
            // 0x18080 covers the view model bit, the full-refresh bit and
            // isVisibleSeriesOrShowTimes (0x80). A null value unboxes to false and hides the
            // series sub-layout.
            if ((dirtyFlags & 0x18080L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsVisibleSeriesOrShowTimes = null;
                if (viewModel != null) {
                    // read viewModel.isVisibleSeriesOrShowTimes
                    viewModelIsVisibleSeriesOrShowTimes = viewModel.isVisibleSeriesOrShowTimes();
                }
                updateLiveDataRegistration(7, viewModelIsVisibleSeriesOrShowTimes);

                java.lang.Boolean viewModelIsVisibleSeriesOrShowTimesGetValue = null;
                if (viewModelIsVisibleSeriesOrShowTimes != null) {
                    viewModelIsVisibleSeriesOrShowTimesGetValue = viewModelIsVisibleSeriesOrShowTimes.getValue();
                }
                boolean viewModelIsVisibleSeriesOrShowTimesValue = ViewDataBinding.safeUnbox(viewModelIsVisibleSeriesOrShowTimesGetValue);
                if((dirtyFlags & 0x18080L) != 0) {
                        if (viewModelIsVisibleSeriesOrShowTimesValue) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                }
                seriesSectionVisibility = viewModelIsVisibleSeriesOrShowTimesValue ? View.VISIBLE : View.GONE;
            }
            // The genres string may stay null if the view model, the LiveData or its value is
            // null; it is passed to headline.setGenres as it is.
            if ((dirtyFlags & 0x18100L) != 0) {
                LiveData<java.lang.String> viewModelGenresName = null;
                if (viewModel != null) {
                    // read viewModel.genresName
                    viewModelGenresName = viewModel.getGenresName();
                }
                updateLiveDataRegistration(8, viewModelGenresName);

                if (viewModelGenresName != null) {
                    // read viewModel.genresName.getValue()
                    viewModelGenresNameValue = viewModelGenresName.getValue();
                }
            }
            // pageContent and hasTrailerVideoId are plain calls rather than LiveData, so they are
            // re-read only when the view model is set or everything is invalidated. Changes inside
            // them do not trigger a rebind on their own.
            if ((dirtyFlags & 0x18000L) != 0) {
                boolean viewModelHasTrailerVideoId = false;
                if (viewModel != null) {
                    // read viewModel.pageContent
                    viewModelPageContent = viewModel.getPageContent();
                    // read viewModel.hasTrailerVideoId()
                    viewModelHasTrailerVideoId = viewModel.hasTrailerVideoId();
                }
                if((dirtyFlags & 0x18000L) != 0) {
                    if(viewModelHasTrailerVideoId) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }

                // A null pageContent leaves both the description and the image URL null, and the
                // poster adapter still receives the fallback drawable.
                if (viewModelPageContent != null) {
                    // read viewModel.pageContent.descriptionProgram
                    pageContentDescriptionProgram = viewModelPageContent.getDescriptionProgram();
                    // read viewModel.pageContent.urlImage
                    pageContentUrlImage = viewModelPageContent.getUrlImage();
                }

                // the top bookmark button is hidden when a trailer is present or the layout asks for the bottom one
                boolean btnMytvHidden = viewModelHasTrailerVideoId
                        || btnMytv.getResources().getInteger(R.integer.bookmark_button_visibility_details) != 0;
                // Worked cases, where R is the bookmark_button_visibility_details integer. With a
                // trailer and R 0, the top bookmark is GONE and the bottom and trailer buttons are
                // VISIBLE. With no trailer and R 0, the top bookmark is VISIBLE and the other two
                // are GONE. With R nonzero, both bookmark buttons are GONE.
                btnTrailerVisibility = viewModelHasTrailerVideoId ? View.VISIBLE : View.GONE;
                boolean btnMytvBottomShown = viewModelHasTrailerVideoId
                        && btnMytvBottom.getResources().getInteger(R.integer.bookmark_button_visibility_details) == 0;
                if((dirtyFlags & 0x18000L) != 0) {
                        if (btnMytvHidden) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                }
                if((dirtyFlags & 0x18000L) != 0) {
                        if (btnMytvBottomShown) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                }
                btnMytvVisibility = btnMytvHidden ? View.GONE : View.VISIBLE;
                btnMytvBottomVisibility = btnMytvBottomShown ? View.VISIBLE : View.GONE;
            }
            // 0x19000 covers the view model bit, the full-refresh bit and isDescriptionCollapsed
            // (0x1000). A null value unboxes to false, which is then passed to setCollapsedState.
            if ((dirtyFlags & 0x19000L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelIsDescriptionCollapsed = null;
                if (viewModel != null) {
                    // read viewModel.isDescriptionCollapsed
                    viewModelIsDescriptionCollapsed = viewModel.isDescriptionCollapsed();
                }
                updateLiveDataRegistration(12, viewModelIsDescriptionCollapsed);

                java.lang.Boolean viewModelIsDescriptionCollapsedGetValue = null;
                if (viewModelIsDescriptionCollapsed != null) {
                    viewModelIsDescriptionCollapsedGetValue = viewModelIsDescriptionCollapsed.getValue();
                }
                viewModelIsDescriptionCollapsedValue = ViewDataBinding.safeUnbox(viewModelIsDescriptionCollapsedGetValue);
            }
            // The LiveData itself, rather than its value, is kept for setWatchText. Registering it
            // in slot 13 makes later value changes trigger a rebind.
            if ((dirtyFlags & 0x1a000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.watchedType
                    viewModelWatchedType = viewModel.getWatchedType();
                }
                updateLiveDataRegistration(13, viewModelWatchedType);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18000L) != 0) {
            // Runs only on a new view model or a full refresh, and a null URL is passed through.
            // The fallback drawable is loaded from the poster's own context on each such pass.
            BindingAdaptersKt.setImage(backgroundPoster, pageContentUrlImage,
                    AppCompatResources.getDrawable(backgroundPoster.getContext(), R.drawable.default_image_with_margins),
                    progressBarImage, headlineLayout, false, null, null, null, null);
            btnMytv.setVisibility(btnMytvVisibility);
            btnMytvBottom.setVisibility(btnMytvBottomVisibility);
            btnTrailer.setVisibility(btnTrailerVisibility);
            TextViewBindingAdapter.setText(descriptionContent, pageContentDescriptionProgram);
            // The headline and the two child view models are only set here. The children apply
            // them when executeBindingsOn runs at the end of this method.
            headline.setContent(viewModelPageContent);
            seriesSection.setViewmodel(viewModel);
            topBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // The icon adapter gets the raw Boolean, which may be null, while the text has already
            // been resolved from its unboxed value.
            BindingAdaptersKt.setDynamicIcon(btnMytv, viewModelIsFavoriteGetValue);
            TextViewBindingAdapter.setText(btnMytv, btnMytvText);
            BindingAdaptersKt.setDynamicIcon(btnMytvBottom, viewModelIsFavoriteGetValue);
            TextViewBindingAdapter.setText(btnMytvBottom, btnMytvBottomText);
        }
        // This runs only after invalidateAll, because setViewModel does not set 0x10000. The click
        // listeners, section titles and collapsed-state listener are attached once and survive
        // later view model changes.
        if ((dirtyFlags & 0x10000L) != 0) {
            btnMytv.setOnClickListener(mCallback46);
            btnMytvBottom.setOnClickListener(mCallback47);
            btnPlayDt.setOnClickListener(mCallback45);
            crewAndCast.setModel(getRoot().getResources().getString(R.string.cast_crew_title));
            // This connects the view-to-view-model direction; the setCollapsedState call further
            // down handles the opposite direction.
            BindingAdaptersKt.setCollapsedStateListener(descriptionContent, descriptionContentcollapsedAttrChanged);
            relatedMovies.setModel(getRoot().getResources().getString(R.string.details_page_more_like_this));
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // Reads the enabled state computed from canWatch; with no view model it uses the false
            // default.
            btnPlayDt.setEnabled(viewModelCanWatchValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // Passes the watchedType LiveData, which is null when there is no view model.
            TextBindingAdaptersKt.setWatchText(btnPlayDt, viewModelWatchedType);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // Hides or shows the included layout's root view, not a view inside it.
            crewAndCast.getRoot().setVisibility(crewAndCastVisibility);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // Pushes the view model's collapsed value into the view, completing the two-way link
            // with the listener attached above.
            BindingAdaptersKt.setCollapsedState(descriptionContent, viewModelIsDescriptionCollapsedValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            headline.setGenres(viewModelGenresNameValue);
        }
        if ((dirtyFlags & 0x18448L) != 0) {
            // This is the page progress bar (slot 8); it is gated by the same 0x18448 mask that
            // computed its value.
            mboundView8.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            relatedMovies.getRoot().setVisibility(relatedMoviesVisibility);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            seriesSection.getRoot().setVisibility(seriesSectionVisibility);
        }
        // The children run after this binding has handed them their variables, so they bind the
        // new values in the same pass rather than on a later frame.
        executeBindingsOn(topBar);
        executeBindingsOn(headline);
        executeBindingsOn(seriesSection);
        executeBindingsOn(crewAndCast);
        executeBindingsOn(relatedMovies);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 3 (bottom bookmark) and 2 (top bookmark) both toggle the favorite state, and
        // id 1 (Play) starts watching. Any other id is ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                ca.pridadex.viewmodels.DetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local. If no view model is set yet, the click
                // does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.changeFavoriteState();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel.changeFavoriteState()
                // viewModel
                ca.pridadex.viewmodels.DetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.changeFavoriteState();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel.startWatchClicked()
                // viewModel
                ca.pridadex.viewmodels.DetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.startWatchClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): headline
        flag 1 (0x2L): viewModel.canWatch
        flag 2 (0x4L): viewModel.isFavorite
        flag 3 (0x8L): viewModel.castAndCrew
        flag 4 (0x10L): seriesSection
        flag 5 (0x20L): relatedMovies
        flag 6 (0x40L): viewModel.relatedOnDemand
        flag 7 (0x80L): viewModel.isVisibleSeriesOrShowTimes
        flag 8 (0x100L): viewModel.genresName
        flag 9 (0x200L): crewAndCast
        flag 10 (0x400L): viewModel.isVisibleProgress
        flag 11 (0x800L): topBar
        flag 12 (0x1000L): viewModel.isDescriptionCollapsed
        flag 13 (0x2000L): viewModel.watchedType
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null flag else
    flag mapping end*/
}
