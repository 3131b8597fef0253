/*
 * Connects HomeFragment to its layout: the constructor finds each annotated view by id, stores it
 * in the fragment's fields, and routes clicks on the report tip and the search bar to the
 * fragment's handler methods. The click views are kept here so unbind can detach their listeners
 * and clear every reference.
 */
package com.dalsatec.android.smartpension.activity.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  public View viewSmartReportTip;

  public View viewSearch;

  /**
   * The findRequired lookups throw if the layout lacks an id, and the message names the field or
   * method that needed it.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_smart_report_tip, "field 'mRlSmartReportTip' and method 'rl_smart_report_tip'");
    target.mRlSmartReportTip = Utils.castView(view, R.id.rl_smart_report_tip, "field 'mRlSmartReportTip'", RelativeLayout.class);
    viewSmartReportTip = view;
    // The debouncing listener suppresses rapid repeated clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_smart_report_tip(v);
      }
    });
    target.mTvSmartReportTip = Utils.findRequiredViewAsType(source, R.id.tv_smart_report_tip, "field 'mTvSmartReportTip'", TextView.class);
    target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mSearchEmpty'", RelativeLayout.class);
    target.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'll_search'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_search(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mRlSmartReportTip = null;
    target.mTvSmartReportTip = null;
    target.mSearchEmpty = null;
    target.mTvSearchEmpty = null;

    // Clearing the listeners stops the views from holding on to the fragment after unbinding.
    viewSmartReportTip.setOnClickListener(null);
    viewSmartReportTip = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
