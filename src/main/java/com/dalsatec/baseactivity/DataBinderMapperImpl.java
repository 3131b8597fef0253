/*
 * Resolves layout ids to binding classes through INTERNAL_LAYOUT_ID_LOOKUP. The layout id maps to
 * a small local id, and that id and the root view's tag together pick the binding. Layouts not in
 * the table return null, and collectDependencies adds the androidx base-adapters mapper for the
 * layouts this mapper does not know.
 */
package com.dalsatec.baseactivity;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.MyBindLayoutBindingImpl;
import app.ui.binding.TitleBarContentBindingImpl;

/**
 * Data-binding mapper for the base-activity module. It maps the activity_my_bind_layout1 layout
 * (the title bar with its stubs and the content stub) to TitleBarContentBindingImpl, and
 * activity_my_bind_layout (the same frame) to MyBindLayoutBindingImpl, and delegates
 * other layouts to its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because the lookup returns 0 for a layout it does not hold.
   */
  private static final int LAYOUT_ACTIVITYMYBINDLAYOUT1 = 1;

  private static final int LAYOUT_ACTIVITYMYBINDLAYOUT = 2;

  /**
   * Keys are layout resource ids and values are local ids. SparseIntArray.get returns 0 for an
   * unknown key, which the checks below read as "not ours".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bind_layout1, LAYOUT_ACTIVITYMYBINDLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bind_layout, LAYOUT_ACTIVITYMYBINDLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 for any layout not in the table, which leads straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view's tag names the layout variant; a view without one cannot be matched to a
      // binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMYBINDLAYOUT1: {
          // Only the tag layout/activity_my_bind_layout1_0 is accepted; any other tag throws.
          if ("layout/activity_my_bind_layout1_0".equals(tag)) {
            return new TitleBarContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bind_layout1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBINDLAYOUT: {
          // Likewise only layout/activity_my_bind_layout_0 is accepted for this layout.
          if ("layout/activity_my_bind_layout_0".equals(tag)) {
            return new MyBindLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bind_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This form takes the several root views of one layout; with none there is nothing to bind.
    if(views == null || views.length == 0) {
      return null;
    }
    // No binding is built here: a known layout whose first view has a tag still returns null, and
    // one with no tag throws.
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
