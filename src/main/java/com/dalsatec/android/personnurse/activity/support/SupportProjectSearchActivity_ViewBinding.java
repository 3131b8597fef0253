/*
 * Connects SupportProjectSearchActivity to its layout. The constructor looks up six required views
 * into the activity's fields and routes clicks on the back, search and clear views to the
 * activity's handlers; unbind undoes all of it. Each lookup names the field or method it serves,
 * so a missing view fails with a message that points at it. unbind may run only once per binding,
 * and a second call throws.
 */
package com.dalsatec.android.personnurse.activity.support;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class SupportProjectSearchActivity_ViewBinding implements Unbinder {
  public SupportProjectSearchActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  public View viewEditClear;

  public View viewTitleLeft;

  public View viewSearch;

  @UiThread
  public SupportProjectSearchActivity_ViewBinding(final SupportProjectSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mSearchEmpty'", RelativeLayout.class);
    target.mAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'mAddressDetail'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'iv_title_left'");
    viewTitleLeft = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first has been
    // handled, so a quick double tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_title_left(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'tv_search'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_search(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eidt_clear, "method 'iv_eidt_clear'");
    viewEditClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_eidt_clear(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportProjectSearchActivity target = this.target;
    // target also marks whether the binding is live. It is nulled first, so any later unbind call
    // fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mSearchEmpty = null;
    target.mAddressDetail = null;
    target.mEtSearch = null;
    target.mTvSearchEmpty = null;

    // Removing the listeners means the views no longer reach the activity's handlers.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewEditClear.setOnClickListener(null);
    viewEditClear = null;
  }
}
