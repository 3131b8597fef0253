/*
 * Turns an inflated view into the matching binding object for four layouts of this module. The
 * static lookup translates a layout resource id into a local number from 1 to 4. getDataBinder
 * then checks the root view's tag and constructs the binding. collectDependencies returns the
 * mappers of other modules for layouts not listed here. The lookup is filled once in the static
 * initializer and is only read afterwards.
 */
package com.dalsatec.report.relate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import ui.binding.SleepFeedbackBinding;
import ui.binding.SleepReportBinding;
import ui.binding.V3ActivityRestNewBinding;
import ui.binding.V4ActivityFeedbackactivityBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for a missing key. That is why the local numbers start at 1, and
   * why 0 means the layout is not handled here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrr_activity_sleeprecord, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mrr_activity_sleeprecord_new, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v3_activity_rest_new, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v4_activity_feedbackactivity, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, and its capacity of 5 matches the five mappers added.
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
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must equal "layout/<name>_0" for the looked-up layout. For example, a view from
      // mrr_activity_sleeprecord tagged "layout/mrr_activity_sleeprecord_0" yields
      // SleepReportBinding. The same view with any other tag throws IllegalArgumentException, and
      // an untagged view throws RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/mrr_activity_sleeprecord_0".equals(tag)) {
            return new SleepReportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mrr_activity_sleeprecord is invalid. Received: " + tag);
        }
        case  2: {
          // mrr_activity_sleeprecord_new maps to SleepFeedbackBinding, not SleepReportBinding.
          if ("layout/mrr_activity_sleeprecord_new_0".equals(tag)) {
            return new SleepFeedbackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mrr_activity_sleeprecord_new is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/v3_activity_rest_new_0".equals(tag)) {
            return new V3ActivityRestNewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for v3_activity_rest_new is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/v4_activity_feedbackactivity_0".equals(tag)) {
            return new V4ActivityFeedbackactivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for v4_activity_feedbackactivity is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinders(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Only the first view's tag is checked, and only for a registered layout. Apart from that
    // exception, every path returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
