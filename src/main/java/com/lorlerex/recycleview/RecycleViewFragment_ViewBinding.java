/*
 * ButterKnife binding for RecycleViewFragment. The constructor finds the swipe layout, the
 * empty-search layout and the list by id in the source view and stores them in the target,
 * throwing if any is missing or has another type.
 */
package com.lorlerex.recycleview;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.smartpension.R;

import butterknife.internal.Utils;

public class RecycleViewFragment_ViewBinding implements Unbinder {
    public RecycleViewFragment target;

    public RecycleViewFragment_ViewBinding(RecycleViewFragment target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.rl_search_empty, "field 'mSearchEmpty'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RecycleViewFragment target = this.target;
        // Unbinding twice throws, since target is nulled first and then each bound field is
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mSearchEmpty = null;
        target.mRecyclerView = null;
    }
}
