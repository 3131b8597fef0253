/*
 * Drives paged loading for a RecyclerView list. A subclass overrides loadData to fetch a page and
 * reports the result through setDataAndFinish or setData. The refreshing flag, set by refresh or
 * loadMore before each loadData call, decides whether those results replace the list or are
 * appended to it. An adapter must be bound first, because results that arrive with no adapter are
 * dropped.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class RecycleHelper {
    /**
     * Starts at 0; refresh sets it to 1 and each load-more adds one, so after a refresh the
     * requested pages run 1, 2, 3.
     */
    public int page = 0;
    /**
     * True while the current load replaces the list, false while it appends to it.
     */
    public boolean refreshing = true;
    public Context context;
    public RecyclerView recyclerView;
    public BaseQuickAdapter adapter;

    public RecycleHelper(Context context, RecyclerView rv) {
        this.context = context;
        this.recyclerView = rv;
    }

    private void refresh() {
        refreshing = true;
        page = 1;
        loadData(page);
    }

    private void loadMore() {
        page++;
        refreshing = false;
        loadData(page);
    }

    /**
     * Only logs here; a subclass must override it to fetch the given page.
     */
    public void loadData(int page) {
        Log.i("RecycleHelper", "getRecord 需外部实现");
    }

    public void setDataAndFinish(boolean hasMore, List dataList) {
        if (recyclerView == null || adapter == null || dataList == null) {
            return;
        }
        // For example, after refresh page 1 replaces the adapter's list, and after loadMore page 2
        // is appended to it.
        if (refreshing) {
            adapter.setList(dataList);
        } else {
            adapter.addData(dataList);
        }
        // The load-more footer is ended when hasMore is true or the page came back empty, and is
        // marked complete otherwise.
        if (hasMore) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else if (dataList.isEmpty()) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    public void setData(List dataList) {
        if (recyclerView == null || adapter == null || dataList == null) {
            return;
        }
        if (refreshing) {
            adapter.setList(dataList);
        } else {
            adapter.addData(dataList);
        }
    }

    /**
     * 添加上拉加载事件
     */
    public void bindAdapterWithLoadMore(BaseQuickAdapter adapter) {
        if (adapter != null) {
            this.adapter = adapter;
            // The layout manager and the adapter are set again on every bind, replacing any
            // earlier ones.
            recyclerView.setLayoutManager(createLayoutManager());
            recyclerView.setAdapter(adapter);
            // 加载更多数据
            if (adapter.getLoadMoreModule() != null) {
                // Reaching the end of the list triggers loadMore, which advances page before it
                // calls loadData.
                adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
            }
        }
    }

    public void bindAdapter(BaseQuickAdapter adapter) {
        if (adapter != null) {
            this.adapter = adapter;
            recyclerView.setLayoutManager(createLayoutManager());
            recyclerView.setAdapter(adapter);
        }
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    public void refreshLater() {
        // new Handler() uses the calling thread's looper, so this must be called on a thread that
        // has one, normally the main thread; refresh then runs after a 1 ms delay.
        new Handler().postDelayed(() -> refresh(), 1);
    }
}
