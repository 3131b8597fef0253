/*
 * Resolves a data-binding class from a layout ID and a root-view tag. A static SparseIntArray maps
 * each registered layout resource to a small local code. getDataBinder looks the ID up, checks the
 * root view's tag against the expected string, and builds the matching binding.
 * collectDependencies returns the mappers of the androidx base adapters and of com.chad.library,
 * in that order.
 */
package com.dalsatec.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import binding.SytaTecAdapter;

/**
 * Data-binding mapper for this module. It maps the recycler_data layout to the SytaTecAdapter
 * binding and delegates other layouts to its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as an unknown layout. The array is sized for its single entry.
   */
  private static final int LAYOUT_RECYCLERDATA = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.recycler_data, LAYOUT_RECYCLERDATA);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unregistered layoutId this gives 0, the check fails and null is returned without
    // reading the tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RECYCLERDATA: {
          // The tag must match exactly. A view tagged layout/recycler_data_1, for example, throws
          // IllegalArgumentException instead of returning null.
          if ("layout/recycler_data_0".equals(tag)) {
            return new SytaTecAdapter(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_data is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a registered layout whose first view is tagged still returns
      // null, and only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
}
