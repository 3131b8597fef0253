/*
 * Displays one person's physical exam records in a paged list that supports pull-to-refresh and
 * load-more. The ids passed to the constructor are kept in the arguments and restored in onCreate,
 * which then builds the presenter and an empty adapter. initView hooks up the list and the refresh
 * layout. Resume and pull refresh set isRefresh, reset pageNum and request page 1.
 * onPhysicalExamInfoLoaded uses isRefresh to replace the rows through updateList or to append
 * them. updateList also sets the load-more listener that requests later pages.
 */
package com.billy.android.swipe.childrennurse.activity.carerecord;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.billy.android.swipe.childrennurse.data.healthexamination.GetPhysicalExamRsp;
import com.billy.android.swipe.childrennurse.entity.PhysicalExamData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.childrennurse.R;

import nursing.client.app.core.module.adapter.PhysicalExamAdapter;
import nursing.client.app.core.module.presenter.physicalexam.PhysicalExamPresenter;
import nursing.client.app.core.module.view.record.PhysicalExamView;

import java.util.ArrayList;

/**
 * Description:体检记录列表,使用的RecyclerView
 */

public class PhysicalExamListFragment extends CareRecordListFragment implements PhysicalExamView, SwipeRefreshLayout.OnRefreshListener {
    public PhysicalExamAdapter adapter;
    public PhysicalExamPresenter presenter;
    /**
     * The page last asked for: 1 after each resume or refresh, raised by one for each load-more.
     */
    public int pageNum = 0;
    public boolean isRefresh = true;

    /**
     * The fragment manager recreates the page through this constructor; userId and orgId then come
     * back from the arguments in onCreate.
     */
    public PhysicalExamListFragment() {
    }

    /**
     * Puts the ids under the keys onCreate looks up, so a page rebuilt by the fragment manager
     * keeps the same user and org.
     */
    public PhysicalExamListFragment(String userId,String orgId) {
        this.userId = userId;
        this.orgId = orgId;
        Bundle arguments = new Bundle();
        arguments.putString("userId", userId);
        arguments.putString("orgId", orgId);
        setArguments(arguments);
    }

    @Override
    public void onPhysicalExamInfoLoaded(GetPhysicalExamRsp.PhysicalExamInfoData physicalExamInfoData) {
        // Turns the refresh spinner off before anything else, for every response.
        swipeRefreshLayout.setRefreshing(false);
        // Treats a null response, a null list and an empty list alike.
        if (physicalExamInfoData == null || physicalExamInfoData.getList() == null || physicalExamInfoData.getList().size() == 0) {
            // An empty later page ends load-more and keeps the rows already shown.
            if (!isRefresh) {
                adapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            // When a refresh comes back empty, the empty layout is shown instead of the list; rows
            // already in the adapter are kept but hidden.
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            boolean lastPage = physicalExamInfoData.isLastPage();
            // Example with three pages: page 1 (not last) replaces the rows and leaves load-more
            // open. Page 2 is appended and completes the load-more. Page 3 carries isLastPage, so
            // it is appended and load-more ends, and no page 4 is requested.
            if (isRefresh) {
                updateList(physicalExamInfoData.getList());
                if (lastPage) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                if (!lastPage) {
                    adapter.addData(physicalExamInfoData.getList());
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.addData(physicalExamInfoData.getList());
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position, PhysicalExamData userAttentionData) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
            orgId = getArguments().getString("orgId");
        }
        // Arguments come first so the presenter receives the restored orgId. The adapter starts
        // without data and must exist before initView sets it on the list.
        presenter = new PhysicalExamPresenter(activity, this);
        presenter.setOrgId(orgId);
        adapter = new PhysicalExamAdapter(activity, this, R.layout.adapter_cardrecord, null);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        this.recyclerView = view.findViewById(R.id.rv_list);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        emptyLayout = view.findViewById(R.id.rl_search_empty);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.white));
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(this);

    }

    @Override
    public void onResume() {
        // Each resume reloads page 1, replacing the rows shown.
        super.onResume();
        isRefresh = true;
        pageNum = 1;
        presenter.loadData(userId, 1);
    }

    @Override
    public void onRefresh() {
        // The reload is posted 1 ms later on the calling thread's looper, so it runs after the
        // refresh callback returns.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefresh = true;
                pageNum = 1;
                presenter.loadData(userId, pageNum);
            }
        }, 1);
    }

    @Override
    public void stopRefreshing() {
        // Needed because swipeRefreshLayout is null before initView.
        if (null != swipeRefreshLayout) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public final void updateList(final ArrayList<PhysicalExamData> physicalExamDataArrayList) {
        if (isRefresh) {
            adapter.setNewData(physicalExamDataArrayList);
        } else {
            adapter.addData(physicalExamDataArrayList);
        }
        // Only here is the load-more listener set, so load-more works only after a non-empty
        // refresh. Each trigger increments pageNum and clears isRefresh before calling the
        // presenter, which makes the next response append.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNum++;
                isRefresh = false;
                presenter.loadData(userId, pageNum);
            }
        });
    }

}
