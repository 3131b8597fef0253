/*
 * Maps the int IDs of two layouts to their binding classes for the data binding runtime.
 * getDataBinder translates a layout ID through LAYOUT_IDS into a local code, 1 or 2, checks the
 * root view's tag against the expected layout tag, and builds FrameBindingImpl or
 * RecordBindingImpl. collectDependencies returns mappers from other packages.
 */
package com.dalsatec.record_audio;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.record.binding.FrameBindingImpl;
import app.record.binding.RecordBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYRECORDAUDIO = 1;

    private static final int LAYOUT_FRAGMENTRECORDAUDIO = 2;

    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

    static {
        LAYOUT_IDS.put(R.layout.activity_record_audio, LAYOUT_ACTIVITYRECORDAUDIO);
        LAYOUT_IDS.put(R.layout.fragment_record_audio, LAYOUT_FRAGMENTRECORDAUDIO);
    }

    @Override
    public List collectDependencies() {
        // Capacity 5 matches the five mappers added below; a new list is built on each call.
        ArrayList result = new ArrayList(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.dalsatec.baseactivity.DataBinderMapperImpl());
        result.add(new com.dalsatec.common.DataBinderMapperImpl());
        result.add(new com.smartpension.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                                  int layoutId) {
        // Example: R.layout.fragment_record_audio maps to 2, a tag of
        // "layout/fragment_record_audio_0" yields a RecordBindingImpl, and any other tag throws
        // IllegalArgumentException; an unregistered layoutId gets 0 and returns null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // A root view of a known layout without a tag is treated as an error rather than
            // returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case  LAYOUT_ACTIVITYRECORDAUDIO: {
                    if ("layout/activity_record_audio_0".equals(tag)) {
                        return new FrameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_record_audio is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECORDAUDIO: {
                    if ("layout/fragment_record_audio_0".equals(tag)) {
                        return new RecordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_record_audio is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                                  int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // For a known layout this overload only checks that the first view has a tag; it returns
        // null in every case that does not throw.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
