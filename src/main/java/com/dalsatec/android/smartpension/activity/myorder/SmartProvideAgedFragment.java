/*
 * Shows a paged, pull-to-refresh list of orders and lets a row be evaluated through a bottom
 * picker. initData builds the presenter and adapter and wires the refresh, load-more and evaluate
 * listeners. Each request path sets isRefresh and pageIndex and then calls requestOrderList. The
 * OrderListView callbacks, chiefly onOrderListLoaded, read isRefresh to decide whether a page
 * replaces or extends the rows and whether an empty page shows the placeholder. onResume triggers
 * a refresh, so the list reloads from page 1 each time the fragment comes back.
 */
package com.dalsatec.android.smartpension.activity.myorder;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.main.core.order.adapter.OrderListAdapter;
import app.main.core.order.listener.evaluate.SmartCustomListenerForSatisfaction;
import app.main.core.order.presenter.OrderListPresenter;
import app.shared.core.home.view.order.OrderListView;

import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
import com.dalsatec.android.smartpension.data.smarthome.ListOrderForUserRsp;
import com.dalsatec.android.swipe.childrennurse.R;

import util.ToastUtils;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.Map;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

public class SmartProvideAgedFragment extends BaseFragment implements OrderListView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView mRecyclerView;

    @BindView(R.id.rl_search_empty)
    public RelativeLayout mSearchEmpty;
    @BindView(R.id.tv_search_empty)
    public TextView mTvSearchEmpty;

    /**
     * Created in initData and null before it, which onOrderListLoaded checks for.
     */
    public OrderListAdapter adapter;

    /**
     * Page number sent as a decimal string. A refresh resets it to 1 and each load-more adds 1
     * before requesting, so a refresh followed by two load-mores sends "3".
     */
    public int pageIndex = 0;
    /**
     * True makes the next loaded page replace the rows, false makes it append. Only the intent of
     * the last request issued is kept.
     */
    public boolean isRefresh = true;

    /**
     * Sent as the last argument of every list request; null until setKeyword is called.
     */
    public String keyword;

    /**
     * The most recent evaluation picker, kept so onOperationFailed can close it.
     */
    public OptionsPickerView pickerView;
    /**
     * Null until initData, and requestOrderList does nothing while it is null.
     */
    public OrderListPresenter presenter;

    // radio button id -> satisfaction level sent with the evaluation
    public Map<Integer, String> satisfactionOptions = new HashMap<>();

    @Override
    public void initViews(View mview) {
        super.initViews(mview);
    }

    public void onRequestFinished(String tag) {
        dismissProgressDialog();
    }

    /**
     * Shows a fixed network-error toast without changing the list.
     */
    @Override
    public void onError(String tag) {
        ToastUtils.show("网络异常");
    }

    @Override
    public void onTitleRightClick() {
        super.onTitleRightClick();
    }

    @Override
    public void onFailure(String tag, String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void onOrderListLoaded(ListOrderForUserRsp.ListOrderForUserData rsp) {
        // Stops the spinner first, so it stops even when the guard below returns early.
        hideRefreshing();
        // The views are null before binding and after unbind, and the adapter is null before
        // initData, so a response arriving then is dropped.
        if (mSearchEmpty == null || mRecyclerView == null || adapter == null) {
            return;
        }
        // A null response, null content or an empty page on refresh show the empty placeholder and
        // hide the list. An empty load-more page only ends loading, so loaded rows stay visible.
        if (rsp == null || rsp.getContent() == null || rsp.getContent().size() == 0) { //判断有无数据
            if (!isRefresh) {
                adapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            mSearchEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            return;
        }

        mSearchEmpty.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);

        if (rsp != null) {
            boolean isOver = false;
            // A page with fewer than 10 rows counts as the last one. With 7 rows loading ends;
            // with 10 rows loadMoreComplete lets the next scroll fire onLoadMore again.
            isOver = rsp.getContent().size() < Integer.parseInt("10") ? true : false;
            rsp.getTotalElements();
            if (isRefresh) { //刷新
                adapter.setList(rsp.getContent());
            } else {
                adapter.addData(rsp.getContent());
            }
            if (isOver) { //无更多数据
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete(); //显示加载更多
            }
        }
    }

    /**
     * Callers must set pageIndex and isRefresh before calling. The request sends the page, the
     * inherited mTypeCode, an empty string and the keyword.
     */
    public final void requestOrderList() {
        if (presenter != null)
            presenter.listOrderForUser(pageIndex + "", mTypeCode, "", keyword);
    }

    /**
     * Only changes the field that the next request reads and starts no request. The adapter got
     * the keyword's value at construction and does not see this change.
     */
    public void setKeyword(String key) {
        this.keyword = key;
    }

    public void hideRefreshing() {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Reloads from the first page and closes any open picker, then shows the server's message.
     */
    public void onOperationFailed(String tag, String errMsg) {
        onRefresh();
        if (pickerView != null && pickerView.isShowing()) {
            pickerView.dismiss();
        }
        ToastUtils.show(errMsg);
    }

    @Override
    public void initData() {
        super.initData();

        // Filled only here, so lookups made before initData return null.
        satisfactionOptions.put(R.id.radio_no_satis, "DISSATISFIED");
        satisfactionOptions.put(R.id.radio_satis, "SATISFIED");
        satisfactionOptions.put(R.id.radio_very_satis, "VERY_SATISFIED");

        presenter = new OrderListPresenter(mContext, this);
        // The adapter receives the keyword as it stands at this moment.
        adapter = new OrderListAdapter(mContext, this, keyword, R.layout.smart_item_mysupportorder, null);

        // The placeholder stays hidden until a refresh returns an empty page.
        mSearchEmpty.setVisibility(View.GONE);
        mTvSearchEmpty.setText(getResources().getString(R.string.myorder_detail_null));
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(adapter);

        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances the page and marks the result to be appended.
                pageIndex++;
                isRefresh = false;
                requestOrderList();
            }
        });

        // Each tap builds a new picker for that item. Outside taps do not close it, and it is
        // stored so a failed operation can dismiss it.
        adapter.setOnEvaluateListener(item -> {
            OptionsPickerBuilder pickerViewBuilder = new OptionsPickerBuilder(getActivity(), null);
            pickerViewBuilder.setLayoutRes(R.layout.pickerview_evaluate, new SmartCustomListenerForSatisfaction(this, item));
            pickerViewBuilder.isDialog(false);
            pickerViewBuilder.setOutSideCancelable(false);

            pickerView = pickerViewBuilder.build();
            pickerView.show();
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myorder;
    }

    @Override
    public void onRefresh() {
        // The no-argument Handler posts to the current thread's looper. The 1 ms delay runs the
        // reset and request after the current callback returns.
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                isRefresh = true;
                pageIndex = 1;
                requestOrderList();
            }
        };
        handler.postDelayed(r, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so the list is reloaded each time the user returns.
        onRefresh();
    }

}
