/*
 * Maps a layout resource id and an inflated view to the data binding class for that layout, and
 * lists the mapper modules this one depends on. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number, then the view's tag selects the binding; ids
 * missing from the table yield null.
 */
package com.dalsatec.media;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.player.binding.PlayerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_ACTIVITYMEDIAPLAY = 1;

    /**
     * SparseIntArray.get returns 0 for a missing key, so local numbers start at 1 and 0 means the
     * layout is not handled here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mediaplay, LAYOUT_ACTIVITYMEDIAPLAY);
    }

    @Override
    public List collectDependencies() {
        // The capacity of 5 matches the five mappers added below, and the list keeps the order in
        // which they are added.
        ArrayList result = new ArrayList(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dalsatec.baseactivity.DataBinderMapperImpl());
        result.add(new com.dalsatec.common.DataBinderMapperImpl());
        result.add(new com.smartpension.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For example, an unrelated layout id gives 0 here and the method returns null, while
        // activity_mediaplay gives 1 and moves on to the tag check.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMEDIAPLAY: {
                    // The tag must equal this exact string. Any other non-null tag throws instead
                    // of returning null, so a view from the wrong layout fails at once.
                    if("layout/activity_mediaplay_0".equals(tag)) {
                        return new PlayerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mediaplay is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return before views[0] is read, since reading it would throw.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No multi-view layout is registered, so a mapped id whose first view has a tag still
            // falls through to null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }
}
