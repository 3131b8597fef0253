package com.dalsatec.report;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import report.binding.FragmentContainerBinding;

/**
 * Data-binding mapper for the report module. It maps the mr_base_activity_container layout (a
 * frame for a report fragment) to FragmentContainerBinding and delegates other layouts to its
 * dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MRBASEACTIVITYCONTAINER = 1;

  /**
   * Keys are layout resource ids and values are local ids. SparseIntArray.get returns 0 for an
   * unknown key, which the checks below read as "not ours".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mr_base_activity_container, LAYOUT_MRBASEACTIVITYCONTAINER);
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
