/*
 * Shows one user's play records as a list with pull-to-refresh and paged load-more. Pages are
 * requested from PlayPresenter by userId and page number. onPlayInfoLoaded uses the refresh flag
 * to decide whether a response replaces the rows or is appended to them. onResume, onRefresh and
 * the load-more listener all set page and refresh before each request, so the response that
 * follows is handled the matching way.
 */
package com.billy.android.swipe.childrennurse.activity.carerecord;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.billy.android.swipe.childrennurse.adapter.CareRecordAdapter;
import com.billy.android.swipe.childrennurse.data.play.GetPlayInfoRsp;
import com.billy.android.swipe.childrennurse.entity.PlayData;
import com.billy.android.swipe.childrennurse.presenter.play.PlayPresenter;
import com.billy.android.swipe.childrennurse.ui.view.PlayView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.childrennurse.R;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;

/**
 * 玩耍记录
 */
public class PlayListFragment extends CareRecordListFragment implements PlayView, SwipeRefreshLayout.OnRefreshListener {

    private PlayPresenter presenter;
    private CareRecordAdapter adapter;
    /**
     * Last page requested: resume and refresh restart it at 1, and each load-more adds one.
     */
    private int page = 0;
    /**
     * True while the pending request is a first-page reload whose result replaces the rows; false
     * for load-more, whose result is appended.
     */
    private boolean refresh = true;

    /**
     * The fragment manager recreates the page through this constructor; userId and orgId then come
     * back from the arguments in onCreate.
     */
    public PlayListFragment() {
    }

    /**
     * Used when building the page; the ids also go into the arguments, so onCreate can restore
     * them after the system rebuilds the page with the empty constructor.
     */
    public PlayListFragment(String userId, String orgId) {
        super();
        this.userId = userId;
        this.orgId = orgId;
        Bundle arguments = new Bundle();
        arguments.putString("userId", userId);
        arguments.putString("orgId", orgId);
        setArguments(arguments);
    }

    @Override
    public void initView(View container) {
        super.initView(container);
        recyclerView = (RecyclerView) container.findViewById(R.id.rv_list);
        swipeRefreshLayout = (SwipeRefreshLayout) container.findViewById(R.id.swipeRefreshLayout);
        emptyLayout = (RelativeLayout) container.findViewById(R.id.rl_search_empty);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter is created in onCreate, so this needs onCreate to have run before initView.
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.white));
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void stopRefreshing() {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position, PlayData data) {

    }

    /**
     * Replaces or appends according to refresh, then registers the load-more listener again on
     * every call; each load-more asks for the next page and marks its result to be appended.
     */
    public final void setListData(ArrayList<PlayData> records) {
        if (refresh) {
            adapter.setNewData(records);
        } else {
            adapter.addData(records);
        }
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                refresh = false;
                presenter.loadPlayInfo(userId, page);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
            orgId = getArguments().getString("orgId");
        }
        presenter = new PlayPresenter(context, this);
        presenter.setOrgId(orgId);
        // The adapter starts with no rows; they arrive after the request made in onResume.
        adapter = new CareRecordAdapter(context, this, R.layout.adapter_cardrecord, null);
    }

    @Override
    public void onRefresh() {
        // The reload is posted with a 1 ms delay on the current thread's looper instead of running
        // inside the refresh callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh = true;
                page = 1;
                presenter.loadPlayInfo(userId, page);
            }
        }, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Always reloads page 1, replacing the rows already shown.
        refresh = true;
        page = 1;
        presenter.loadPlayInfo(userId, 1);
    }

    @Override
    public void onPlayInfoLoaded(GetPlayInfoRsp.PlayInfoData records) {
        // The refresh spinner stops for every response, empty or not.
        swipeRefreshLayout.setRefreshing(false);
        // A null or empty response hides the whole list on refresh; on a later page it ends
        // load-more and keeps the rows already shown.
        if (!refresh && (records == null || records.getList() == null || records.getList().size() == 0)) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else if (records == null || records.getList() == null || records.getList().size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Example: a first-page reload that is not the last page fills the list and returns
            // with load-more still active. A later page that is not the last is appended and
            // load-more completes, ready for the next page. A last page of either kind shows its
            // rows and then ends load-more.
            boolean isLast = records.isLastPage();
            if (refresh) {
                setListData(records.getList());
                if (!isLast) return;
            } else {
                if (!isLast) {
                    adapter.addData(records.getList());
                    adapter.getLoadMoreModule().loadMoreComplete();
                    return;
                }
                adapter.addData(records.getList());
            }
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}
