/*
 * Binds the five views of the product list screen to SupportProjectDetailListActivity's fields by
 * id and type when constructed, and unbind nulls them again. No click listeners are attached here.
 */
package com.dalsatec.android.personnurse.activity.support;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class SupportProjectDetailListActivity_ViewBinding implements Unbinder {
  public SupportProjectDetailListActivity target;

  /**
   * Each lookup fails with the quoted field description if source lacks the id or the view has
   * another type, so the layout must contain all five.
   */
  public SupportProjectDetailListActivity_ViewBinding(SupportProjectDetailListActivity target,
      View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mSearchEmpty'", RelativeLayout.class);
    target.mAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'mAddressDetail'", TextView.class);
    target.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    SupportProjectDetailListActivity target = this.target;
    // target is cleared before the fields, so calling unbind twice throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mSearchEmpty = null;
    target.mAddressDetail = null;
    target.mTvSearchEmpty = null;
  }
}
