/*
 * Lists the signed-in user's abnormal health records page by page, with pull-to-refresh and
 * load-more, and opens a feedback screen when a record is tapped. initView creates the presenter
 * and adapter. requestPage asks for ten records for the UserSession user id, and the answer comes
 * back through showMyAbnormalRecords. page and refreshing are shared by the refresh paths, which
 * reset to page 1, and the load-more listener, which advances the page so the result is appended.
 * showEmptyState shows or hides the empty panel depending on whether the adapter holds rows.
 */
package com.dalsatec.android.v3.fragment.message;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lorlerex.activity.fragment.BaseFragment;
import com.dalsatec.report.relate.feekback.FeedbackActivity;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.personnurse.entity.healthchange.AbnormalRecord;
import com.dalsatec.android.v3.entity.homepage.HealthCareInfo;
import com.dalsatec.android.personnurse.entity.healthchange.ListAbnormalRecords;

import app.common.core.module.adapter.MyHealthAlarmAdapter;
import app.common.core.module.presenter.AbnormalRecordPresenter;
import app.user.UserSession;
import app.common.core.module.ui.home.view.MyAbnormalRecordView;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;

/**
 * 我的健康预警
 */
public class MyHealthAlarmFragment extends BaseFragment implements MyAbnormalRecordView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.rl_search_empty)
    public RelativeLayout mSearchEmpty;
    @BindView(R.id.tv_search_empty)
    public TextView mTvSearchEmpty;

    private AbnormalRecordPresenter recordPresenter;
    private MyHealthAlarmAdapter adapter;

    /**
     * Page number sent to the presenter, counted from 1; onRefresh or the pull listener sets it to
     * 1 before any request.
     */
    private int     page       = 0;
    /**
     * Chooses between replacing the rows (true) and appending them (false) in
     * showMyAbnormalRecords.
     */
    private boolean refreshing = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_swiperefresh_recycleview;
    }

    /**
     * The panel is shown only while the adapter holds no rows, so existing rows stay visible
     * otherwise.
     */
    @Override
    public void showEmptyState() {
	    stopRefreshing();

	    if (mSearchEmpty != null) {
		    if (adapter.getData().isEmpty())
			    mSearchEmpty.setVisibility(View.VISIBLE);
		    else
			    mSearchEmpty.setVisibility(View.GONE);
	    }
    }

    @Override
    public void onHealthInfo(HealthCareInfo abnormals) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1 through onRefresh.
        onRefresh();
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // initData uses this adapter and binds it to the RecyclerView, so it relies on initView
        // having run first.
        recordPresenter = new AbnormalRecordPresenter(mContext, this);
        adapter = new MyHealthAlarmAdapter(mContext, this, R.layout.v3_adapter_healthservice_change, null);
	    // SwipeRefreshLayout keeps a single listener, so whichever of this call and the one in
	    // initData runs last decides which onRefresh the pull gesture calls.
	    mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        page = 1;
        refreshing = true;
        requestPage();
    }

    private void requestPage() {
        // Sends the user id from UserSession, with page and size as strings; page 2 sends "2" and
        // "10".
        recordPresenter.loadUserRecords(UserSession.getInstance().getUserId(), page + "", "10");
    }

    public void stopRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMyAbnormalRecords(ListAbnormalRecords records) {
        stopRefreshing();

        // Results that arrive after unbind, or before initView, are dropped.
        if (mRecyclerView == null || adapter == null) {
            return;
        }

        boolean noList = (records == null || records.getList() == null || records.getList().size() == 0);
        if (!noList) {
            mRecyclerView.setVisibility(View.VISIBLE);
            boolean lastPage = records.isLastPage();

            // On a refresh the rows are replaced, and loadMoreEnd is called only on the last page.
            if (refreshing) { // 下拉
                adapter.setList(records.getList());
                if (lastPage) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else { // 上拉
                // On load-more the rows are appended. loadMoreEnd stops further requests, and
                // loadMoreComplete allows the next page.
                if (lastPage) {
                    adapter.addData(records.getList());
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.addData(records.getList());
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        } else {
            // For an empty page neither the rows nor the load-more state change. The list is
            // hidden only when the adapter is already empty.
            if (adapter.getData().isEmpty()) {
                mRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRecordClick(AbnormalRecord data) {
	    Intent intent = new Intent();
	    intent.setClass(mContext, FeedbackActivity.class);
	    intent.putExtra("feedbackid", data.getId());
	    // State 0 is sent with the record id and no title.
	    intent.putExtra("feedbackstate", 0);
	    mContext.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();

        // The empty text is cleared, so the empty panel shows no message.
        mTvSearchEmpty.setText("");
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload is posted to the current thread's looper and runs 1 ms later, outside
                // the refresh callback.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Clears the rows before the request, unlike onRefresh, which keeps them
                        // until the response arrives.
                        adapter.setList(new ArrayList());
                        refreshing = true;
                        page = 1;
                        requestPage();
                    }
                }, 1L);
            }
        });

        mRecyclerView.setItemViewCacheSize(110);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            public void onLoadMore() {
                // The page is advanced before the request, so after page 1 the next request is
                // page 2.
                page++;
                refreshing = false;
                requestPage();
            }
        });
    }
}
