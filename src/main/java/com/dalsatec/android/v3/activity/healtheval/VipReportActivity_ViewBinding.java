/*
 * Binds the four views VipReportActivity uses (swipe layout, list, empty-state container and its
 * text) into its fields, and nulls them on unbind. It sets no listeners; the activity wires those
 * in its own onCreate.
 */
package com.dalsatec.android.v3.activity.healtheval;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class VipReportActivity_ViewBinding implements Unbinder {
  public VipReportActivity target;

  /**
   * A missing id or a view of the wrong type makes these required lookups throw.
   */
  public VipReportActivity_ViewBinding(VipReportActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mSearchEmpty'", RelativeLayout.class);
    target.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    VipReportActivity target = this.target;
    // Clearing target first makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mSearchEmpty = null;
    target.mTvSearchEmpty = null;
  }
}
