/*
 * Lists the user's work orders page by page and lets each one be opened or rated. onResume calls
 * refresh, which asks the presenter for page 1; pull-to-refresh also restarts at page 1 after
 * clearing the list, and the adapter's load-more hook asks for the next page. onListLoaded
 * receives each page and uses mIsRefresh to choose between replacing and appending rows, then
 * tells the load-more module whether more pages exist. Rating goes through the inherited popup
 * with this fragment as listener, and submitEvaluation sends the choice to the presenter.
 */
package com.dalsatec.android.personnurse.activity.workorder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalsatec.android.personnurse.data.workorder.GetOrderRsp;
import com.dalsatec.android.personnurse.entity.workorder.WorkOrderData;
import com.dalsatec.android.swipe.childrennurse.R;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import module.nurse.app.core.adapter.workorder.WorkOrderAdapter;
import module.nurse.app.core.presenter.workorder.WorkOrderPresenter;
import common.nurse.app.core.session.AppSession;
import module.nurse.app.core.view.workorder.listener.EvaluateListener;

import java.util.ArrayList;

public class WorkOrderFragment extends WorkOrderDialog implements EvaluateListener {

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.rl_search_empty)
    public RelativeLayout mSearchEmpty;
    @BindView(R.id.tv_search_empty)
    public TextView mTvSearchEmpty;

    public WorkOrderAdapter mAdapter;
    /**
     * Passed unchanged with every request; setFilter only stores it, so it takes effect from the
     * next refresh or page.
     */
    public String mFilter;
    public WorkOrderPresenter mPresenter;
    /**
     * Page number sent with the next request; refresh and pull-to-refresh set it to 1, and
     * load-more adds 1. mIsRefresh tells onListLoaded whether the reply replaces the list or
     * extends it.
     */
    public int mPageIndex = 0;
    public boolean mIsRefresh = true;

    /**
     * layout 资源id
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_workorder;
    }

    @Override
    public void initData() {
        super.initData();
        mTvSearchEmpty.setText(getResources().getString(R.string.myservice_data_null));

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The reset and request run from a Handler post with a 1 ms delay, so they happen
                // on a later pass of the current thread's message loop rather than inside the
                // refresh callback.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        //修改List
                        mAdapter.setList(new ArrayList());
                        mIsRefresh = true;
                        mPageIndex = 1;
                        requestList();
                    }
                }, 1);
            }
        });

        mRecyclerView.setItemViewCacheSize(110);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        mRecyclerView.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                //加载数据
                mPageIndex++;
                mIsRefresh = false;
                requestList();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresenter = new WorkOrderPresenter(mContext, this);
        // The presenter and adapter are created once per fragment instance and reused for every
        // page.
        mAdapter = new WorkOrderAdapter(mContext, this, R.layout.adapter_workorder, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onListLoaded(GetOrderRsp.OlderList data) {
        hideRefresh();
        // The bound views can be null after the bindings are cleared; the reply is then dropped,
        // apart from hiding the refresh indicator.
        if (mSearchEmpty != null && mRecyclerView != null && mAdapter != null) {
            // A null or empty page shows the empty view on refresh; on load-more it ends loading.
            if (data == null || data.getList() == null || data.getList().size() == 0) {
                if (mIsRefresh) {
                    mSearchEmpty.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                mSearchEmpty.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                boolean isListOver = data.isLastPage();
                //刷新新列表
                if(mIsRefresh){
                    mAdapter.setList(data.getList());
                    if (isListOver) {
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                } else {
                    //增加列表
                    if(isListOver) {
                        mAdapter.addData(data.getList());
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        mAdapter.addData(data.getList());
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                }
            }
        }
    }

    @Override
    public void openDetail(WorkOrderData item) {
        Intent detailIntent = new Intent(mContext, WorkOrderDetailActivity.class);
        // The key must match the one WorkOrderDetailActivity reads.
        detailIntent.putExtra("workorder_data", item);
        startActivity(detailIntent);
    }

    @Override
    public void hideRefresh() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void refresh() {
        mPageIndex = 1;
        mIsRefresh = true;
        requestList();
    }

    public final void requestList() {
        // Sends the token and user id from AppSession, the filter, a fixed page size of "10" and
        // the page index as a string, for example "2" for the second page.
        mPresenter.requestWorkOrders(AppSession.getInstance().getToken(),
                AppSession.getInstance().getUserId(), mFilter, "10", "" + mPageIndex);
    }

    public void setFilter(String filter) {
        mFilter = filter;
    }


    /*
     * 评价点击按钮
     * */
    @Override
    public void submitEvaluation(WorkOrderData order, String evaluate) {
        // A null order is ignored; the id is turned into a string by concatenation.
        if (order != null) {
            mPresenter.evaluateWorkOrder(order.getId() + "", evaluate);
        }
    }

    @Override
    public void onEvaluateClick(WorkOrderData item) {
        showPopup(this, item);
    }
}
