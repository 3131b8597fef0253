/*
 * Looks up the four views that MessageActivity marks with @BindView in the given root view and
 * stores them in the activity's fields; unbind sets them back to null.
 */
package com.dalsatec.android.shanghai.activity.message;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.view.SlideRecyclerView;

public class MessageActivity_ViewBinding implements Unbinder {
  public MessageActivity target;

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when a view id is missing or has the wrong
    // type, and the quoted field name goes into that error message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mSearchEmpty'", RelativeLayout.class);
    target.mMsgRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_msg, "field 'mMsgRecycleView'", SlideRecyclerView.class);
    target.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before nulling the fields, so the binding no longer holds the activity.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mSearchEmpty = null;
    target.mMsgRecycleView = null;
    target.mTvSearchEmpty = null;
  }
}
