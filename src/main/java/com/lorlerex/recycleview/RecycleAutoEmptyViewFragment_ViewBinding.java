/*
 * ButterKnife binding for RecycleAutoEmptyViewFragment. The constructor looks up the swipe layout
 * and the list by id in the source view and assigns them to the target's fields, failing if either
 * is missing or of another type. unbind clears them.
 */
package com.lorlerex.recycleview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.smartpension.R;

import butterknife.internal.Utils;

public class RecycleAutoEmptyViewFragment_ViewBinding implements Unbinder {
    public RecycleAutoEmptyViewFragment target;

    public RecycleAutoEmptyViewFragment_ViewBinding(RecycleAutoEmptyViewFragment target, View source) {
        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RecycleAutoEmptyViewFragment target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
