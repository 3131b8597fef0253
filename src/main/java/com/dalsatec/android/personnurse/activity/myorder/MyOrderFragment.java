/*
 * Shows one paged list of the user's orders for a single status. initData wires up the presenter,
 * the list adapter, pull-to-refresh and load-more. onRefresh and onLoadMore set pageNumber and
 * replaceOnLoad, and loadData sends both, together with status, to the presenter. The presenter
 * answers through onOrderListLoaded, which uses replaceOnLoad to replace or append rows, switches
 * between the list and the empty view, and tells the load-more module whether more pages remain. A
 * refresh runs on every resume.
 */
package com.dalsatec.android.personnurse.activity.myorder;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.main.core.order.adapter.OrderListAdapter;
import app.main.core.order.presenter.OrderListPresenter;
import app.shared.core.home.view.order.OrderListView;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
import com.dalsatec.android.smartpension.data.smarthome.ListOrderForUserRsp;
import com.dalsatec.android.swipe.childrennurse.R;

public class MyOrderFragment extends BaseFragment implements OrderListView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.rl_search_empty)
    public RelativeLayout mSearchEmpty;
    @BindView(R.id.tv_search_empty)
    public TextView mTvSearchEmpty;

    public OrderListPresenter presenter;
    public OrderListAdapter adapter;
    /**
     * Page to request; onRefresh sets it to 1 and each load-more adds one, so a refresh followed
     * by two load-mores asks for pages 1, 2 and 3.
     */
    public int pageNumber = 0;
    /**
     * Order status sent with every request; the host tab sets it through setOrderStatus, and it is
     * also handed to the adapter when initData runs.
     */
    public String status;

    // 替换
    public boolean replaceOnLoad = true;

    @Override
    public void initData() {
        super.initData();
        // 初始化Presenter
        presenter = new OrderListPresenter(mContext, this);
        // 初始化Adapter
        adapter = new OrderListAdapter(mContext, this, status, R.layout.smart_item_mysupportorder, null);

        mSearchEmpty.setVisibility(View.GONE);
        mTvSearchEmpty.setText(getResources().getString(R.string.myorder_detail_null));

        // RecyclerView - 展示数据
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        // Swipe控件 - 下拉刷新
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // 设置加载更多
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Steps to the next page and appends its rows instead of replacing them.
                pageNumber++;
                replaceOnLoad = false;
                loadData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);

    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myorder;
    }

    @Override
    public void onRefresh() {
        // Posts the reset and the load to the calling thread's looper with a 1 ms delay, so they
        // run after the current callback returns rather than inside it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                replaceOnLoad = true;
                // 刷新页面
                pageNumber = 1;
                loadData();
            }
        }, 1);
    }

    public final void loadData() {
        // Skips the request until initData has created the presenter.
        if (presenter != null) {
            presenter.listOrderForUser(pageNumber + "", mTypeCode, "", status);
        }
    }

    public void setOrderStatus(String orderStatus) {
        this.status = orderStatus;
    }

    @Override
    public void onOrderListLoaded(ListOrderForUserRsp.ListOrderForUserData data) {
        // Ends the pull-to-refresh spinner for every response, whether empty or not.
        stopRefreshing();
        // These views are null after unbind, so a response that arrives once the view is gone is
        // dropped.
        if (mSearchEmpty != null && mRecyclerView != null && adapter != null) {
            // A null or empty page on load-more ends paging and keeps the rows already loaded;
            // on refresh it shows the empty view.
            if (!replaceOnLoad && (data == null || data.getContent() == null || data.getContent().size() == 0)) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else if (data == null || data.getContent() == null || data.getContent().size() == 0) {
                mSearchEmpty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                mSearchEmpty.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                // 添加数据到Adapter
                if (data != null) {
                    boolean isLastPage = false;
                    // A page shorter than 10 rows counts as the last one: 7 rows ends load-more,
                    // while exactly 10 marks it complete so another page can be requested.
                    if (data.getContent().size() < Integer.parseInt("10")) {
                        isLastPage = true;
                    }

                    data.getTotalElements();

                    if (replaceOnLoad) {
                        adapter.setList(data.getContent());
                    } else {
                        adapter.addData(data.getContent());
                    }
                    // 是否加载所有数据
                    if (isLastPage) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        }
    }

    public void stopRefreshing() {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(String errro) {

    }

    @Override
    public void onWarning(String warning) {

    }

    @Override
    public void onSuccess(String msgCode, String msg) {

    }

    @Override
    public void onFailure(String msgCode, String msg) {

    }
}
