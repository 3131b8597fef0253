/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base): item click
 * callback.
 */
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Called when an item view of a BaseQuickAdapter is clicked; position is the data position.
 */
public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
