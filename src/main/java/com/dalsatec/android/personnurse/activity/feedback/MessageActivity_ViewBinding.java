/*
 * Connects MessageActivity's four view fields to views under a root view by id and clears them on
 * unbind; there are no click bindings, so unbind only sets fields to null.
 */
package com.dalsatec.android.personnurse.activity.feedback;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.module_common.view.SlideRecyclerView;
import com.dalsatec.android.swipe.childrennurse.R;

public class MessageActivity_ViewBinding implements Unbinder {
    public MessageActivity target;

    public MessageActivity_ViewBinding(MessageActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the expected type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", SlideRecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mSearchempty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mSearchempty'", RelativeLayout.class);
        target.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageActivity target = this.target;
        // Unbind works only once: target is cleared before the fields are nulled, so a second call
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mSearchempty = null;
        target.mTvSearchEmpty = null;
    }
}
