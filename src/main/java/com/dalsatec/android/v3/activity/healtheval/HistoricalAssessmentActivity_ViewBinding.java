/*
 * Binds the four views HistoricalAssessmentActivity uses (swipe layout, list, empty-state
 * container and its text) into the activity's fields, and nulls them again on unbind. No listeners
 * are set here; the activity wires those itself in onCreate, after binding.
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

public class HistoricalAssessmentActivity_ViewBinding implements Unbinder {
  public HistoricalAssessmentActivity target;

  /**
   * Each lookup throws if its id is missing from source or is of another view type.
   */
  public HistoricalAssessmentActivity_ViewBinding(HistoricalAssessmentActivity target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mSearchEmpty'", RelativeLayout.class);
    target.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoricalAssessmentActivity target = this.target;
    // The target is cleared before the fields, so a second call throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mSearchEmpty = null;
    target.mTvSearchEmpty = null;
  }
}
