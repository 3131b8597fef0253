/*
 * Binds SearchAttentionActivity to its layout: the search field and result list are looked up and
 * stored on the activity, and clicks on the submit button call target.search(). unbind reverses
 * each step by clearing the fields and detaching the click listener, and it throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.dalsatec.android.v3.activity.follow;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class SearchAttentionActivity_ViewBinding implements Unbinder {
  public SearchAttentionActivity target;

  public View submitView;

  @UiThread
  public SearchAttentionActivity_ViewBinding(final SearchAttentionActivity target, View source) {
    this.target = target;

    View view;
    target.input = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'input'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'search'");
    submitView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables on the next
    // main-thread pass, so a quick double tap runs search only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAttentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input = null;
    target.recyclerView = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
