package com.dalsatec.report;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import report.binding.CalendarLayoutBinding;
import report.binding.ChooseListBinding;
import report.binding.FragmentContainerBinding;
import report.binding.NoDataLayoutBinding;
import report.binding.SleepFragmentBinding;

/**
 * Data-binding mapper for the report module. It maps the mr_base_activity_container layout (a
 * frame for a report fragment) to FragmentContainerBinding, the report screens' layouts to their
 * bindings, and delegates other layouts to its
 * dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MRBASEACTIVITYCONTAINER = 1;
  private static final int LAYOUT_MRDELREPORTFRAGMENT = 2;
  private static final int LAYOUT_MRACTIVITYSLEEPCORRECT = 3;
  private static final int LAYOUT_MRACTIVITYSTFEEDBACK = 4;
  private static final int LAYOUT_MRLAYOUTNIGHTSLEEPTIP = 5;

  /**
   * Keys are layout resource ids and values are local ids. SparseIntArray.get returns 0 for an
   * unknown key, which the checks below read as "not ours".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_base_activity_container, LAYOUT_MRBASEACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_del_report_fragment, LAYOUT_MRDELREPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_activity_sleepcorrect, LAYOUT_MRACTIVITYSLEEPCORRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_activity_stfeedback, LAYOUT_MRACTIVITYSTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_layout_night_sleep_tip, LAYOUT_MRLAYOUTNIGHTSLEEPTIP);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalsatec.baseactivity.DataBinderMapperImpl());
    result.add(new com.dalsatec.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MRBASEACTIVITYCONTAINER: {
          if ("layout/mr_base_activity_container_0".equals(tag)) {
            return new FragmentContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_base_activity_container is invalid. Received: " + tag);
        }
        case  LAYOUT_MRDELREPORTFRAGMENT: {
          if ("layout/mr_del_report_fragment_0".equals(tag)) {
            return new CalendarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_del_report_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MRACTIVITYSLEEPCORRECT: {
          if ("layout/mr_activity_sleepcorrect_0".equals(tag)) {
            return new ChooseListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_activity_sleepcorrect is invalid. Received: " + tag);
        }
        case  LAYOUT_MRACTIVITYSTFEEDBACK: {
          if ("layout/mr_activity_stfeedback_0".equals(tag)) {
            return new SleepFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_activity_stfeedback is invalid. Received: " + tag);
        }
        case  LAYOUT_MRLAYOUTNIGHTSLEEPTIP: {
          if ("layout/mr_layout_night_sleep_tip_0".equals(tag)) {
            return new NoDataLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mr_layout_night_sleep_tip is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
