/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base): load-more
 * callback.
 */
package com.chad.library.adapter.base.listener;

/**
 * Called when the list has scrolled to its last item and the next page should be loaded.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
