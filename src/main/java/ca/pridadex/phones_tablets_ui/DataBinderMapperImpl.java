/*
 * Maps data binding layout tags to binding classes, so the data binding framework can create
 * bindings for this app's layouts. Static tables map each tag string to its layout resource id and
 * record those ids as known. getDataBinder first checks the id against that set, then chooses the
 * binding class from the root view's tag, which tells apart layout variants that share an id.
 * convertBrIdToString maps BR variable ids back to names. The base adapters library's mapper is
 * returned as a dependency.
 */
package ca.pridadex.phones_tablets_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.pridadex.phones_tablets_ui.databinding.ContainerWithTextAndRecyclerBindingImpl;
import ca.pridadex.phones_tablets_ui.databinding.ContainerWithViewpagerBindingImpl;
import ca.pridadex.phones_tablets_ui.databinding.ContentRowWithSeriesDetailBindingImpl;
import ca.pridadex.phones_tablets_ui.databinding.FragmentDetailsBindingImpl;
import ca.pridadex.phones_tablets_ui.databinding.FragmentHomeBindingImpl;
import ca.pridadex.phones_tablets_ui.databinding.FragmentRiverPackageBindingSw600dpImpl;
import ca.pridadex.phones_tablets_ui.databinding.FragmentRiverPackageBindingSw600dpLandImpl;
import ca.pridadex.phones_tablets_ui.databinding.FragmentSignInBindingImpl;
import ca.pridadex.phones_tablets_ui.databinding.FrameLoadingBindingImpl;
import ca.pridadex.phones_tablets_ui.databinding.HeadlineContentDetailsBindingImpl;
import ca.pridadex.phones_tablets_ui.databinding.ToolbarWithSubTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's mapper, as the data binding compiler would write it: each layout tag to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each tag to its layout id. Both river package tags map to the same resource id, because
     * sw600dp and sw600dp-land are variants of one layout.
     */
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();
    /**
     * The set of layout ids this mapper handles, each stored with value 1. SparseIntArray.get
     * returns 0 for an absent key, and getDataBinder uses that 0 as "not mine".
     */
    private static final SparseIntArray LAYOUTS = new SparseIntArray();

    static {
        LAYOUT_IDS.put("layout/fragment_home_0", R.layout.fragment_home);
        LAYOUT_IDS.put("layout/fragment_details_0", R.layout.fragment_details);
        LAYOUT_IDS.put("layout-sw600dp/fragment_river_package_0", R.layout.fragment_river_package);
        LAYOUT_IDS.put("layout-sw600dp-land/fragment_river_package_0", R.layout.fragment_river_package);
        LAYOUT_IDS.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
        LAYOUT_IDS.put("layout/toolbar_with_sub_title_0", R.layout.toolbar_with_sub_title);
        LAYOUT_IDS.put("layout/frame_loading_0", R.layout.frame_loading);
        LAYOUT_IDS.put("layout/container_with_text_and_recycler_0", R.layout.container_with_text_and_recycler);
        LAYOUT_IDS.put("layout/container_with_viewpager_0", R.layout.container_with_viewpager);
        LAYOUT_IDS.put("layout/headline_content_details_0", R.layout.headline_content_details);
        LAYOUT_IDS.put("layout/content_row_with_series_detail_0", R.layout.content_row_with_series_detail);
        // The shared fragment_river_package id is put twice, which leaves one entry.
        for (int layoutId : LAYOUT_IDS.values()) {
            LAYOUTS.put(layoutId, 1);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Returning null for an id from outside this module leaves that layout to another mapper.
        if (LAYOUTS.get(layoutId) == 0) {
            return null;
        }
        // The tag picks the class, not the id. For example, fragment_river_package inflated on a
        // wide landscape screen carries the sw600dp-land tag and gets the Land binding.
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // A root tag that is not a String throws ClassCastException here.
        switch ((String) tag) {
            case "layout/fragment_home_0":
                return new FragmentHomeBindingImpl(component, view);
            case "layout/fragment_details_0":
                return new FragmentDetailsBindingImpl(component, view);
            case "layout-sw600dp/fragment_river_package_0":
                return new FragmentRiverPackageBindingSw600dpImpl(component, view);
            case "layout-sw600dp-land/fragment_river_package_0":
                return new FragmentRiverPackageBindingSw600dpLandImpl(component, view);
            case "layout/fragment_sign_in_0":
                return new FragmentSignInBindingImpl(component, view);
            case "layout/toolbar_with_sub_title_0":
                return new ToolbarWithSubTitleBindingImpl(component, view);
            case "layout/frame_loading_0":
                return new FrameLoadingBindingImpl(component, view);
            case "layout/container_with_text_and_recycler_0":
                return new ContainerWithTextAndRecyclerBindingImpl(component, view);
            case "layout/container_with_viewpager_0":
                return new ContainerWithViewpagerBindingImpl(component, view);
            case "layout/headline_content_details_0":
                return new HeadlineContentDetailsBindingImpl(component, view);
            case "layout/content_row_with_series_detail_0":
                return new ContentRowWithSeriesDetailBindingImpl(component, view);
        }
        // Reached when the id is known but the tag matches none of the cases above.
        throw new IllegalArgumentException("The tag for the layout is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Always returns null, so no layout here is bound from several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, the same value LAYOUTS uses for an absent entry.
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for ids outside 0 to 7.
        return BR_NAMES.get(localId);
    }

    /**
     * Declared below the method that reads it but filled by the static block that follows. Java
     * runs static initializers in text order, before any instance exists.
     */
    private static final SparseArray<String> BR_NAMES = new SparseArray<>();

    static {
        // The order must match BR: index i becomes the name for id i, so 3 maps to isVisible and 7
        // to viewmodel.
        String[] names = { "_all", "content", "genres", "isVisible", "mainError", "model", "viewModel", "viewmodel" };
        for (int i = 0; i < names.length; i++) {
            BR_NAMES.put(i, names[i]);
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        // Lets layouts bound by the base adapters library resolve through this mapper's
        // dependencies.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
