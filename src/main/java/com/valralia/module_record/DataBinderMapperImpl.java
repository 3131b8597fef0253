/*
 * Turns an inflated view into its generated data-binding class by looking up the layout resource
 * id, then checking the view's tag against the expected tag for that layout. Layout ids unknown
 * here make getDataBinder return null, and collectDependencies lists the mappers of other modules
 * and libraries that cover such layouts. A known layout whose root view lacks the expected tag is
 * rejected with an exception rather than bound to the wrong class.
 */
package com.valralia.module_record;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.TabPagerBinding;
import binding.ItemListBinding;
import binding.RulerFormBinding;
import binding.VitalSignsRecordBinding;
import binding.RecordChartBinding;
import binding.RecordContainerBinding;
import binding.EditRecordBinding;
import binding.RulerBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal binding index used in getDataBinder.
    public static final SparseIntArray layoutIds = new SparseIntArray(9);

    static {
        layoutIds.put(R.layout.activity_add_record_new, 1);
        layoutIds.put(R.layout.activity_edit_record_order, 2);
        layoutIds.put(R.layout.activity_health_record_show, 3);
        layoutIds.put(R.layout.fragment_add_decimal_record, 4);
        layoutIds.put(R.layout.fragment_record_item, 5);
        layoutIds.put(R.layout.layout_item_chart_show, 6);
        layoutIds.put(R.layout.record_activity_container, 7);
        layoutIds.put(R.layout.v3_fragment_add_record, 8);
        layoutIds.put(R.layout.v3_ruler_decimal_view, 9);
    }

    @Override
    public List collectDependencies() {
        // The capacity of 5 matches the five mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dalsatec.baseactivity.DataBinderMapperImpl());
        result.add(new com.dalsatec.common.DataBinderMapperImpl());
        result.add(new com.smartpension.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For R.layout.fragment_record_item the lookup yields 5; any layout not put above yields 0
        // and goes straight to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The tag written into the layout root is the only way to match the view to its
            // layout, so a missing tag fails at once.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the tag naming its own layout with the _0 suffix. For
            // example, index 5 with tag layout/fragment_record_item_0 returns a
            // VitalSignsRecordBinding, while any other tag throws IllegalArgumentException quoting
            // the received tag.
            switch (localizedLayoutId) {
                case 1:
                    if ("layout/activity_add_record_new_0".equals(tag)) {
                        return new TabPagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_record_new is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_edit_record_order_0".equals(tag)) {
                        return new ItemListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_record_order is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_health_record_show_0".equals(tag)) {
                        // This binding class is referenced by its full name because it is not
                        // among the imports.
                        return new binding.HistoryRecordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_health_record_show is invalid. Received: " + tag);
                case 4:
                    if ("layout/fragment_add_decimal_record_0".equals(tag)) {
                        return new RulerFormBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_decimal_record is invalid. Received: " + tag);
                case 5:
                    if ("layout/fragment_record_item_0".equals(tag)) {
                        return new VitalSignsRecordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_record_item is invalid. Received: " + tag);
                case 6:
                    if ("layout/layout_item_chart_show_0".equals(tag)) {
                        return new RecordChartBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_chart_show is invalid. Received: " + tag);
                case 7:
                    if ("layout/record_activity_container_0".equals(tag)) {
                        return new RecordContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for record_activity_container is invalid. Received: " + tag);
                case 8:
                    if ("layout/v3_fragment_add_record_0".equals(tag)) {
                        return new EditRecordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for v3_fragment_add_record is invalid. Received: " + tag);
                case 9:
                    if ("layout/v3_ruler_decimal_view_0".equals(tag)) {
                        return new RulerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for v3_ruler_decimal_view is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids that layoutIds does not hold, because every stored index
        // from 1 to 9 either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No multi-root layout is bound here. The method returns null for a null or empty array,
        // an unknown layout, or a tagged first view, and throws only when a known layout's first
        // view has no tag.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
