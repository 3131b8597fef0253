/*
 * Binds the swipe-refresh layout, the article RecyclerView and the empty-result view of a
 * PopularScienceFragment to its fields by id, and fails if any of them is missing or of another
 * type. unbind nulls these fields, which the fragment checks before it touches them in its
 * response callback. It also drops the target, so a second call throws.
 */
package com.dalsatec.android.personnurse.activity.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class PopularScienceFragment_ViewBinding implements Unbinder {
  private PopularScienceFragment target;

  public PopularScienceFragment_ViewBinding(PopularScienceFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mSearchEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PopularScienceFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mSearchEmpty = null;
  }
}
