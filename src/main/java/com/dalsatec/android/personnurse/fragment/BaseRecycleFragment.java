/*
 * Base fragment for paged lists: it holds a refresh layout, a RecyclerView and a quick adapter,
 * and tracks the current page. A refresh runs on every resume. It resets to page 1 and calls
 * loadData, which subclasses override to fetch that page. The adapter's load-more listener
 * advances pageIndex and calls loadData again. Results come back through showPageData or
 * showListData, which replace the adapter content on the first page and append it on later pages.
 */
package com.dalsatec.android.personnurse.fragment;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.module_baseactivity.fragment.KsRealBaseFragment;
import com.fennovo.refreshlayout.MyRefreshLayout;

import java.util.List;

public class BaseRecycleFragment<ViewDataBinding extends androidx.databinding.ViewDataBinding> extends KsRealBaseFragment<ViewDataBinding> implements MyRefreshLayout.a_2 {
    //当前是第几页
    public int pageIndex = 0;
    //是否为第一页数据
    public boolean isFirstPage = true;
    public MyRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public BaseQuickAdapter adapter;

    //显示RecyclerView分页数据
    public void showPageData(boolean isEnd, List list) {
        // The refresh indicator is stopped before the null checks, so it stops spinning even when
        // the view, the adapter or the result is missing.
        stopRefreshing();
        if (recyclerView == null || adapter == null || list == null) {
            return;
        }
        // isFirstPage is true after a refresh and false after a load-more. For example, a refresh
        // followed by two load-more calls leaves pageIndex at 3, and this list is appended.
        if (isFirstPage) {
            adapter.setNewInstance(list);
        } else {
            adapter.addData(list);
        }
        //判断分页逻辑
        if (isEnd) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            // An empty page that is not flagged as the end still ends load-more, so the adapter
            // stops asking for further pages.
            if (list.isEmpty()) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    //显示RecyclerView分页数据
    public void showListData(List list) {
        stopRefreshing();
        if (recyclerView == null || adapter == null || list == null) {
            return;
        }
        // Same replace-or-append rule as showPageData, but the load-more state is left untouched,
        // which suits adapters without paging.
        if (isFirstPage) {
            adapter.setNewInstance(list);
        } else {
            adapter.addData(list);
        }
    }

    //子类必须复写，根据pageIndex和是否为页，加载数据
    public void loadData() {
    }

    //刷新滚动控制，到第一页
    private void refreshFirstPage() {
        isFirstPage = true;
        // Numbering restarts at 1 here even though the field starts at 0. loadNextPage counts up
        // from this value.
        pageIndex = 1;
        loadData();
    }

    /**
     * 由子类调用，实例化RecyclerView
     */
    public void setAdapterWithLoadMore(BaseQuickAdapter mAdapter) {
        if (mAdapter != null) {
            adapter = mAdapter;
            // recyclerView must already be assigned before this runs. The layout manager comes
            // from createLayoutManager so subclasses can swap it.
            recyclerView.setLayoutManager(createLayoutManager());
            recyclerView.setAdapter(adapter);
            if (adapter.getLoadMoreModule() != null) {
                // Reaching the end of the list calls loadNextPage, which bumps pageIndex and
                // reloads.
                adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());
            }
        }
    }

    /**
     * 由子类调用，实例化RecyclerView
     */
    public void setAdapterOnly(BaseQuickAdapter mAdapter) {
        if (mAdapter != null) {
            adapter = mAdapter;
            recyclerView.setLayoutManager(createLayoutManager());
            recyclerView.setAdapter(adapter);
        }
    }


    /**
     * 子类需要自定义RecyclerView的Layou，就复写这个方法
     *
     * @return RecyclerView的LayoutManager
     */
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    }

    public void stopRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 刷新
     */
    public void autoRefresh() {
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        autoRefresh();
    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefresh() {
        // The no-argument Handler binds to the calling thread's Looper, so refreshFirstPage runs
        // as a later message after at least 1 ms, not inside onResume or the pull gesture.
        new Handler().postDelayed(this::refreshFirstPage, 1);
    }

    /**
     * 加载更多
     */
    private void loadNextPage() {
        pageIndex += 1;
        isFirstPage = false;
        loadData();
    }
}
