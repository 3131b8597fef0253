/*
 * Binds SystemMessageFragment's four view fields from the inflated root and nulls them on unbind;
 * the fragment's null checks on its views then make late presenter callbacks return without
 * touching the layout.
 */
package com.dalsatec.android.v3.fragment.message;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.view.SlideRecyclerView;

public class SystemMessageFragment_ViewBinding implements Unbinder {
    public SystemMessageFragment target;

    public SystemMessageFragment_ViewBinding(SystemMessageFragment target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mSearchEmpty'", RelativeLayout.class);
        // The recycle_msg view must be a SlideRecyclerView, not a plain RecyclerView, or the
        // lookup throws; each lookup likewise throws when its id is missing from fragment_sys_msg.
        target.mMsgRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_msg, "field 'mMsgRecycleView'", SlideRecyclerView.class);
        target.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        SystemMessageFragment target = this.target;
        // A second unbind throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, stopRefreshing and showMessages skip their view work.
        target.mSwipeRefreshLayout = null;
        target.mSearchEmpty = null;
        target.mMsgRecycleView = null;
        target.mTvSearchEmpty = null;
    }
}
