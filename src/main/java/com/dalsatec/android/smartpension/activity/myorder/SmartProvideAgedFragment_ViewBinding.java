/*
 * Copies the four required views from an inflated layout into the fragment's public fields, and
 * sets those fields back to null on unbind.
 */
package com.dalsatec.android.smartpension.activity.myorder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class SmartProvideAgedFragment_ViewBinding implements Unbinder {
    public SmartProvideAgedFragment fragment;

    public SmartProvideAgedFragment_ViewBinding(SmartProvideAgedFragment fragment, View source) {
        this.fragment = fragment;

        // findRequiredViewAsType looks up each id in source and casts the view. The quoted field
        // name goes into the error it raises when the view is absent or of another type.
        fragment.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
        fragment.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mSearchEmpty'", RelativeLayout.class);
        fragment.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        SmartProvideAgedFragment target = this.fragment;
        // A second unbind throws, because the first one clears the fragment reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.fragment = null;

        // Nulling the fields makes the fragment's null checks, as in hideRefreshing and
        // onOrderListLoaded, skip work after unbinding.
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mSearchEmpty = null;
        target.mTvSearchEmpty = null;
    }
}
