/*
 * Connects WorkOrderFragment's swipe layout, list, empty-state container and empty-state text to
 * views in the fragment's layout, and releases them again. The constructor finds and type-checks
 * each view by id and throws if one is missing. unbind clears the target first so a second call
 * fails, then nulls the four fields; after that, onListLoaded and hideRefresh skip their view
 * updates.
 */
package com.dalsatec.android.personnurse.activity.workorder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class WorkOrderFragment_ViewBinding implements Unbinder {
  public WorkOrderFragment target;

  public WorkOrderFragment_ViewBinding(WorkOrderFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mSearchEmpty'", RelativeLayout.class);
    target.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mSearchEmpty = null;
    target.mTvSearchEmpty = null;
  }
}
