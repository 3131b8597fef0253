/*
 * Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base): the load-more
 * module of an adapter.
 */
package com.chad.library.adapter.base.module;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Asks its listener for the next page when the adapter binds its last item. A request is made
 * once until loadMoreComplete (more pages may follow) or loadMoreEnd (no more pages) is called.
 */
public class BaseLoadMoreModule {
    private OnLoadMoreListener listener;
    /**
     * Starts true here, and setOnLoadMoreListener does not change it. In BRVAH it starts false and
     * setting a listener switches it on, so a listener set after setEnableLoadMore(false) leaves
     * auto-loading off only in this stub.
     */
    private boolean enableLoadMore = true;
    private boolean loading;
    private boolean end;

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public void setEnableLoadMore(boolean enableLoadMore) {
        this.enableLoadMore = enableLoadMore;
    }

    public boolean isLoading() {
        return loading;
    }

    /** The page has loaded and more may follow. */
    public void loadMoreComplete() {
        loading = false;
    }

    /** The last page has loaded: no more requests until the list is replaced. */
    public void loadMoreEnd() {
        loading = false;
        end = true;
    }

    /** Called by the adapter when its data list is replaced: loading may start again. */
    public void reset() {
        loading = false;
        end = false;
    }

    /**
     * Called by the adapter when it binds its last data item; returns true when a page was
     * requested.
     */
    public boolean autoLoadMore() {
        if (listener == null || !enableLoadMore || loading || end) {
            return false;
        }
        loading = true;
        listener.onLoadMore();
        return true;
    }
}
