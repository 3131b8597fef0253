/*
 * Shows a grid of smart products and a pageable list of recommended services, with a search box
 * and a tip for yesterday's health report. SmartPresenter does the loading, and its results come
 * back through the SmartHomeView callbacks (refreshList, onRecommendData, onReportData,
 * finishRefresh). Resume, pull-to-refresh and a search all go through loadPage(1), which resets
 * paging. A load-more request raises pageNum and clears isRefresh, so the next recommendation
 * result is added to the list instead of replacing it.
 */
package com.dalsatec.android.smartpension.activity.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.fragment.BaseFragment;
import com.dalsatec.android.personnurse.view.FullyGridLayoutManager;
import com.dalsatec.android.personnurse.activity.health.HealthDataActivity;
import com.dalsatec.android.smartpension.activity.SmartSearchServiceActivity;
import com.dalsatec.android.smartpension.data.smarthome.ListProductRsp;
import com.dalsatec.android.swipe.childrennurse.R;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import common.nurse.app.core.session.AppSession;
import app.nurse.common.smart.adapter.ServiceAdapter;
import app.nurse.common.smart.adapter.SmartAdapter;
import app.nurse.common.smart.presenter.SmartPresenter;
import app.nurse.common.smart.view.contract.SmartHomeView;
import common.nurse.app.core.util.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HomeFragment extends BaseFragment implements SmartHomeView, SwipeRefreshLayout.OnRefreshListener {
    public RecyclerView smartListView;
    public RecyclerView recommendListView;
    public SmartAdapter smartAdapter;
    public ServiceAdapter recommendAdapter;
    public SwipeRefreshLayout refreshLayout;
    public FullyGridLayoutManager gridLayoutManager;
    public SmartPresenter smartPresenter;
    /**
     * The 1-based page of recommended services last requested; it is sent to the presenter as a
     * string.
     */
    public int pageNum = 1;
    /**
     * When true the next recommendation result replaces the list; when false it is appended.
     * Load-more sets it false, and loadPage(1) sets it true again.
     */
    public boolean isRefresh = true;
    /**
     * Sent with every product request; stays "" until a search is submitted, and keeps the last
     * submitted text after that.
     */
    public String searchKeyword = "";
    public RelativeLayout recommendContainer;

    @BindView(R.id.et_search)
    public EditText mEtSearch;
    @BindView(R.id.rl_smart_report_tip)
    public RelativeLayout mRlSmartReportTip;
    @BindView(R.id.tv_smart_report_tip)
    public TextView mTvSmartReportTip;
    @BindView(R.id.rl_search_empty)
    public RelativeLayout mSearchEmpty;
    @BindView(R.id.tv_search_empty)
    public TextView mTvSearchEmpty;

    @Override
    public int getLayoutId() {
        return R.layout.smart_fragment_smarthome;
    }

    @Override
    public void initData() {
        super.initData();
        smartPresenter = new SmartPresenter(mContext, this);
        // Four columns, vertical, not reversed.
        gridLayoutManager = new FullyGridLayoutManager(mContext, 4, LinearLayoutManager.VERTICAL, false);
        smartAdapter = new SmartAdapter(mContext);
        smartListView.setLayoutManager(gridLayoutManager);
        smartListView.setAdapter(smartAdapter);
        smartAdapter.setOnItemViewClickListener(new SmartAdapter.OnItemViewClickListener() {
            @Override
            public void onItemViewClick(int position, View view) {
                HomeFragment.this.onItemViewClick(position, view);
            }
        });

        recommendAdapter = new ServiceAdapter(mContext, R.layout.smart_item_home_recommendservice, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recommendListView.setLayoutManager(linearLayoutManager);
        recommendListView.setAdapter(recommendAdapter);
        // Each load-more raises pageNum first, so the request asks for the next page and skips the
        // reset that loadPage applies only to page 1.
        recommendAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNum++;
                isRefresh = false;
                loadPage(pageNum);
            }
        });

        // Searching from the keyboard restarts the list from page 1 with the new keyword.
        mEtSearch.setOnEditorActionListener(new SearchEditorListener());
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        LinearLayout smartList = rootView.findViewById(R.id.ll_smartlist);
        smartListView = rootView.findViewById(R.id.rv_smartlist);
        recommendListView = rootView.findViewById(R.id.rv_recommendlist);
        refreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        recommendContainer = rootView.findViewById(R.id.rl_home_recommendservice);
        refreshLayout.setEnabled(true);
        // Pull-to-refresh calls back into onRefresh on this fragment.
        refreshLayout.setOnRefreshListener(this);
        mTvSearchEmpty.setText("当前没有服务项目");
    }

    @Override
    public void onRefresh() {
        // The reload is posted to run 1 ms later rather than run inside the refresh callback; it
        // sets isRefresh so the first page replaces the old recommendation list.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefresh = true;
                pageNum = 1;
                loadPage(pageNum);
            }
        }, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1. loadPage resets pageNum to 1 before the request goes out.
        loadPage(1);
    }

    /**
     * A page of 1 resets pageNum and isRefresh, so any later load-more starts again from page 2;
     * for other pages the current pageNum is sent unchanged.
     */
    public void loadPage(int page) {
        if (page == 1) {
            isRefresh = true;
            pageNum = 1;
        }
        smartPresenter.loadProducts("" + pageNum, pageCode, searchKeyword);
    }

    /**
     * @Note 处理Item点击事件
     */
    public void onItemViewClick(int position, View view) {
        smartPresenter.onItemClick(position, view);
        Logger.e("onItemViewClick position = " + position);
    }

    @Override
    public void refreshList() {
        // The grid takes the presenter's whole current list each time. An empty result hides the
        // grid and shows the empty-search view in its place.
        if (smartAdapter != null && smartPresenter != null) {
            smartAdapter.setData(smartPresenter.getSmartList());
            smartAdapter.notifyDataSetChanged();

            if(smartAdapter.getItemCount()<=0){
                smartListView.setVisibility(View.GONE);
                mSearchEmpty.setVisibility(View.VISIBLE);
            }else{
                smartListView.setVisibility(View.VISIBLE);
                mSearchEmpty.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRecommendData(ListProductRsp.ListProductData data) {
        // Ends the pull-to-refresh spinner for every result, even one that is empty.
        finishRefresh();
        if (recommendListView != null && recommendAdapter != null && recommendContainer != null) {
            // A null or empty page hides the whole recommendation block, including any items that
            // were already shown.
            if (data != null && data.getProducts2() != null && data.getProducts2().size() != 0) {
                recommendContainer.setVisibility(View.VISIBLE);
                recommendListView.setVisibility(View.VISIBLE);
                if (isRefresh) {
                    recommendAdapter.setList(data.getProducts2());
                } else {
                    recommendAdapter.addData(data.getProducts2());
                }
                // After any non-empty page the load-more module is told there are no further
                // pages.
                recommendAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                recommendContainer.setVisibility(View.GONE);
                recommendListView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onReportData(ListProductRsp.ListProductData data) {
        if (data != null) {
            try {
                // The tip text is the string smart_you, then yesterday's month and day, then
                // smart_tip. Errors while building it are printed and the tip's visibility is left
                // as it is.
                if (data.isReport()) {
                    mRlSmartReportTip.setVisibility(View.VISIBLE);
                    if (mContext != null) {
                        mTvSmartReportTip.setText(mContext.getResources().getString(R.string.smart_you)
                                + getYesterdayLabel()
                                + mContext.getResources().getString(R.string.smart_tip));
                    }
                } else {
                    mRlSmartReportTip.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 编辑框的动作监听
     */
    public class SearchEditorListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

            // Only the keyboard's search action starts a query. Returning false lets the editor
            // carry on with its default handling of the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = mEtSearch.getText().toString();
                if (search != null) {
                    try {
                        searchKeyword = search;
                        loadPage(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return false;
        }
    }

    @OnClick(R.id.ll_search)
    public void ll_search(View view) {
        mContext.startActivity(new Intent(mContext, SmartSearchServiceActivity.class));
    }

    @OnClick(R.id.rl_smart_report_tip)
    public void rl_smart_report_tip(View view) {
        Intent intent = new Intent(mContext, HealthDataActivity.class);
        // The detail screen finds the person through the "oldpeopleid" extra, which is read from
        // the app session.
        intent.putExtra("oldpeopleid", AppSession.getInstance().getOldPeopleId());
        startActivity(intent);
    }

    public static String getYesterdayLabel() {
        // Works in whole seconds: the current milliseconds are divided by 1000, which drops the
        // sub-second part, 86400 seconds are subtracted, and the result is multiplied by 1000
        // again before formatting as month and day.
        long yesterdaySecond = System.currentTimeMillis() / 1000 - 24 * 60 * 60;
        String yesterday = "";
        try {
            // The pattern has no year and uses the device's default locale and time zone. On
            // failure the method returns "".
            yesterday = new SimpleDateFormat("MM月dd日").format(new java.util.Date(yesterdaySecond * 1000));
        } catch (Exception e) {
        }
        return yesterday;
    }
}
