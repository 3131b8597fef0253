/*
 * Lists one person's medical treatment records with pull-to-refresh and paged load-more. The
 * constructor ids go into the arguments, and onCreate restores them before it creates the
 * presenter and an adapter with no data. initView connects the list and the refresh layout.
 * onResume and onRefresh both set isRefresh and reset pageNum, then ask for page 1.
 * onTreatmentInfoLoaded then either replaces the rows through updateList or appends them,
 * depending on isRefresh. updateList also registers the load-more listener that fetches each
 * following page.
 */
package com.billy.android.swipe.childrennurse.activity.carerecord;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.billy.android.swipe.childrennurse.data.treatment.GetTreatmentRecordInfoRsp;
import com.billy.android.swipe.childrennurse.entity.TreatmentRecordData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.childrennurse.R;

import nursing.client.app.core.module.adapter.TreatmentRecordAdapter;
import nursing.client.app.core.module.presenter.treatment.TreatmentRecordPresenter;
import nursing.client.app.core.module.view.record.TreatmentRecordView;

import java.util.ArrayList;

/**
 * Description:就医记录列表,使用的RecyclerView
 */

public class MediacalListFragment extends CareRecordListFragment implements TreatmentRecordView, SwipeRefreshLayout.OnRefreshListener {
    public TreatmentRecordAdapter adapter;
    public TreatmentRecordPresenter presenter;
    /**
     * The page last asked for: 1 after each resume or pull refresh, raised by one for each
     * load-more.
     */
    public int pageNum = 0;
    public boolean isRefresh = true;

    /**
     * The fragment manager recreates the page through this constructor; userId and orgId then come
     * back from the arguments in onCreate.
     */
    public MediacalListFragment() {
    }

    /**
     * Stores the ids under the keys that onCreate reads, so a page recreated by the fragment
     * manager keeps the same user and org.
     */
    public MediacalListFragment(String userId,String orgId) {
        this.userId = userId;
        this.orgId = orgId;
        Bundle arguments = new Bundle();
        arguments.putString("userId", userId);
        arguments.putString("orgId", orgId);
        setArguments(arguments);
    }

    @Override
    public void onTreatmentInfoLoaded(GetTreatmentRecordInfoRsp.TreatmentRecordInfoData treatmentRecordInfoData) {
        // The spinner is stopped first, whatever the response holds.
        swipeRefreshLayout.setRefreshing(false);
        // A null response, a null list or a list of size 0 all take the empty path.
        if (treatmentRecordInfoData == null || treatmentRecordInfoData.getList() == null || treatmentRecordInfoData.getList().size() == 0) {
            // An empty later page ends load-more and keeps the rows already shown.
            if (!isRefresh) {
                adapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            // On a first-page load with nothing in it, the empty layout replaces the list; any
            // earlier rows remain in the adapter but are hidden.
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            boolean lastPage = treatmentRecordInfoData.isLastPage();
            // Example with two pages: the refresh response for page 1 (not last) replaces the rows
            // and keeps load-more open. Reaching the bottom requests page 2, which comes back with
            // isLastPage set, is appended, and ends load-more.
            if (isRefresh) {
                updateList(treatmentRecordInfoData.getList());
                if (lastPage) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                if (!lastPage) {
                    adapter.addData(treatmentRecordInfoData.getList());
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.addData(treatmentRecordInfoData.getList());
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position, TreatmentRecordData userAttentionData) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
            orgId = getArguments().getString("orgId");
        }
        // The ids come from the arguments before this, so the presenter is given the restored
        // orgId. The adapter is built here because initView attaches it to the list.
        presenter = new TreatmentRecordPresenter(activity, this);
        presenter.setOrgId(orgId);
        adapter = new TreatmentRecordAdapter(activity, this, R.layout.adapter_cardrecord, null);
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
        // Every resume reloads page 1, replacing the rows shown.
        super.onResume();
        isRefresh = true;
        pageNum = 1;
        presenter.loadData(userId, 1);
    }

    @Override
    public void onRefresh() {
        // A handler on the calling thread's looper runs the reload 1 ms later, outside the refresh
        // callback. The flags are set inside the runnable, right before the request.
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
        // swipeRefreshLayout is null until initView has found it.
        if (null != swipeRefreshLayout) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public final void updateList(final ArrayList<TreatmentRecordData> treatmentRecordDataArrayList) {
        if (isRefresh) {
            adapter.setNewData(treatmentRecordDataArrayList);
        } else {
            adapter.addData(treatmentRecordDataArrayList);
        }
        // The listener is set only here, so load-more has no listener until the first non-empty
        // refresh. Each trigger raises pageNum and clears isRefresh before calling the presenter,
        // so the response that follows is appended.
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
