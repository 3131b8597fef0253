/*
 * Binds the refresh layout, list and empty-state view of SupportProjectFragment by id and type in
 * the constructor, and unbind nulls those three fields. It holds no listeners.
 */
package com.dalsatec.android.personnurse.activity.support;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class SupportProjectFragment_ViewBinding implements Unbinder {
  public SupportProjectFragment target;

  /**
   * source must contain all three ids, or the constructor fails on the first one missing.
   */
  public SupportProjectFragment_ViewBinding(SupportProjectFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mSearchEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SupportProjectFragment target = this.target;
    // A null target means unbind already ran. target is cleared first, so a repeated call stops
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mSearchEmpty = null;
  }
}
