/*
 * Binds the three views that ChangeUserActivity declares with @BindView by looking up each id in
 * the given root view, and unbind clears those fields again. A second unbind throws, because the
 * first call sets target to null.
 */
package com.dalsatec.android.personnurse.activity.person;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class ChangeUserActivity_ViewBinding implements Unbinder {
    private ChangeUserActivity target;

    public ChangeUserActivity_ViewBinding(ChangeUserActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the layout or the view is not of
        // the given class; the quoted string names the field in that error.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mSearchEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ChangeUserActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mSearchEmpty = null;
    }
}
