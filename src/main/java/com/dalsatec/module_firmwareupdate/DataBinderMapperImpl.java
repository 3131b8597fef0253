/*
 * Maps this module's layout ids to their binding classes. getDataBinder looks the layout up in
 * layoutIdMap, checks that the root view's tag names the expected layout, and builds the matching
 * binding. collectDependencies lists the mappers of the libraries this module depends on, so their
 * layouts can be resolved as well.
 */
package com.dalsatec.module_firmwareupdate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.SytaTecAdapter;
import binding.DailyReportPresenter;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to a local index of 1 or 2; SparseIntArray.get returns 0 for a
     * missing key, which the checks below read as not one of this module's layouts.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

    static {
        layoutIdMap.put(R.layout.activity_devicemanager, 1);
        layoutIdMap.put(R.layout.firmware_update, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five mappers added below; their order is the order in
        // which callers receive them.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dalsatec.baseactivity.DataBinderMapperImpl());
        result.add(new com.dalsatec.common.DataBinderMapperImpl());
        result.add(new com.smartpension.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched, so this throws instead
            // of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must equal this exact string; a tag from another layout or variant
                    // throws rather than falling through to null.
                    if("layout/activity_devicemanager_0".equals(tag)) {
                        return new SytaTecAdapter(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_devicemanager is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/firmware_update_0".equals(tag)) {
                        return new DailyReportPresenter(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for firmware_update is invalid. Received: " + tag);
                }
            }
        }
        // Reached for ids missing from layoutIdMap, meaning the layout does not belong to this
        // module.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This variant checks only the first view's tag, and it returns null on every path; for a
        // known layout it still throws when that tag is missing.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
