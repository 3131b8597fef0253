/*
 * Shows one paged list of support orders, filtered by an order status and an optional keyword, and
 * lets the user cancel or confirm orders from it. onRefresh and onLoadMore set pageNumber and
 * replaceOnLoad, and loadData passes them with orderStatus and keyword to SupportOrderPresenter.
 * onOrdersLoaded then replaces or appends rows, using the response's own last-page flag. Cancel
 * and confirm clicks go to OrderActionPresenter, and onReload, part of the action view contract,
 * reloads the first page.
 */
package com.dalsatec.android.personnurse.activity.myorder;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.shared.core.main.adapter.support.SupportOrderAdapter;
import app.shared.core.main.presenter.order.SupportOrderPresenter;
import app.shared.core.main.presenter.support.OrderActionPresenter;
import app.shared.core.main.ui.contract.order.SupportOrderListView;
import app.shared.core.main.ui.contract.support.OrderActionView;
import util.StringUtils;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lorlerex.activity.CheckPermissionsActivity;
import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
import com.dalsatec.android.personnurse.entity.support.YangOrderData;
import com.dalsatec.android.personnurse.entity.support.YangOrderDetail;
import com.dalsatec.android.personnurse.entity.support.YangOrders;
import com.dalsatec.android.swipe.childrennurse.R;

public class ProvideAgedFragment extends BaseFragment implements SupportOrderListView, OrderActionView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.rl_search_empty)
    public RelativeLayout mSearchEmpty;
    @BindView(R.id.tv_search_empty)
    public TextView mTvSearchEmpty;

    public SupportOrderPresenter presenter;
    public OrderActionPresenter orderActions;
    public SupportOrderAdapter adapter;
    /**
     * Page to request; onRefresh sets it to 1 and each load-more adds one, so a refresh followed
     * by two load-mores asks for pages 1, 2 and 3.
     */
    public int pageNumber = 0;
    public String orderStatus;

    // 替换
    public boolean replaceOnLoad = true;
    /**
     * Search text given at construction; it goes to the adapter and into every load request.
     */
    public String keyword;

    public ProvideAgedFragment() {
    }

    /**
     * Only this constructor sets keyword; the no-argument one leaves it null.
     */
    public ProvideAgedFragment(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new SupportOrderPresenter(mContext, this);
        // A separate presenter for order actions; it reports back through this fragment as
        // OrderActionView.
        orderActions = new OrderActionPresenter(mContext, this);

        // The adapter receives this fragment along with the keyword and the row layout.
        adapter = new SupportOrderAdapter(mContext, this, keyword, R.layout.item_mysupportorder, null);

        mSearchEmpty.setVisibility(View.GONE);
        mTvSearchEmpty.setText(getResources().getString(R.string.myorder_detail_null));

        // RecyclerView - 展示数据
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        // Swipe控件 - 下拉刷新
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // 设置加载更多
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Steps to the next page and appends its rows.
                pageNumber++;
                replaceOnLoad = false;
                loadData();
            }
        });

        ((CheckPermissionsActivity) mContext).requestCallPermission();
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
        // Posts the reset and the load 1 ms later on the calling thread's looper, so they run
        // after the current callback returns.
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
            presenter.loadOrders(orderStatus, mTypeCode, "" + pageNumber, keyword);
        }
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Override
    public void onOrdersLoaded(YangOrders data) {
        stopRefreshing();
        // These views are null after unbind, so a late response is dropped and only the spinner is
        // stopped.
        if (mSearchEmpty != null && mRecyclerView != null && adapter != null) {
            // Empty or null result shows the empty view on refresh; on load-more it ends loading
            // and keeps the rows already shown.
            if (data == null || data.getList() == null || data.getList().size() == 0) {
                if (replaceOnLoad) {
                    mSearchEmpty.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                mSearchEmpty.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                // 添加数据到Adapter
                if (data != null) {
                    // The last-page flag is taken from the response rather than counted from the
                    // rows.
                    boolean isLastPage = data.isLastPage();
                    if (replaceOnLoad) {
                        adapter.setList(data.getList());
                        // 是否加载所有数据
                        if (isLastPage) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    } else {
                        if (isLastPage) {
                            adapter.addData(data.getList());
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.addData(data.getList());
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onOrderCancelClicked(YangOrderData order) {
        // A null order or an empty id sends nothing.
        if (order == null || StringUtils.isEmpty(order.getOrderId())) {
            return;
        }

        orderActions.cancelOrder(order.getOrderId());
    }

    @Override
    public void onOrderConfirmClicked(YangOrderData order) {
        if (order == null || StringUtils.isEmpty(order.getOrderId())) {
            return;
        }

        orderActions.confirmOrder(order.getOrderId());
    }

    @Override
    public void onOrderDetailLoaded(YangOrderDetail orderDetail) {
    }

    @Override
    public boolean isRefreshing() {
        if (mSwipeRefreshLayout != null)
            return mSwipeRefreshLayout.isRefreshing();
        return false;
    }

    @Override
    public void stopRefreshing() {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onReload() {
        this.onRefresh();
    }
}
