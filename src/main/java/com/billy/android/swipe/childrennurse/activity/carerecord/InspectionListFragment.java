/*
 * Shows one person's inspection records as a paged list with pull-to-refresh and load-more. The
 * ids given to the constructor are stored in the arguments, and onCreate reads them back before it
 * builds the presenter and an empty adapter. initView wires the list and the refresh layout. Each
 * resume or pull refresh sets isRefresh and pageNum and requests page 1, and responses arrive in
 * onInspectionInfoLoaded. There, isRefresh decides whether rows are replaced through updateList or
 * appended, and updateList also installs the load-more listener that requests the following pages.
 */
package com.billy.android.swipe.childrennurse.activity.carerecord;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.billy.android.swipe.childrennurse.data.inspection.GetInspectionInfosRsp;
import com.billy.android.swipe.childrennurse.entity.InspectionData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.childrennurse.R;

import nursing.client.app.core.module.adapter.InspectionAdapter;
import nursing.client.app.core.module.presenter.inspection.InspectionPresenter;
import nursing.client.app.core.module.view.record.InspectionView;

import java.util.ArrayList;

/**
 * Description:巡查记录列表,使用的RecyclerView
 */

public class InspectionListFragment extends CareRecordListFragment implements InspectionView, SwipeRefreshLayout.OnRefreshListener {
    public InspectionAdapter adapter;
    public InspectionPresenter presenter;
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
    public InspectionListFragment() {
    }

    /**
     * Writes the ids under the same keys that onCreate reads back, so a page rebuilt by the
     * fragment manager gets the same user and org.
     */
    public InspectionListFragment(String userId,String orgId) {
        this.userId = userId;
        this.orgId = orgId;
        Bundle arguments = new Bundle();
        arguments.putString("userId", userId);
        arguments.putString("orgId", orgId);
        setArguments(arguments);
    }


    @Override
    public void onInspectionInfoLoaded(GetInspectionInfosRsp.InspectionInfoData inspectionInfoData) {
        swipeRefreshLayout.setRefreshing(false);
        // A null response, a null list and a zero-size list all count as empty.
        if (inspectionInfoData == null || inspectionInfoData.getList() == null || inspectionInfoData.getList().size() == 0) {
            // An empty later page ends load-more and keeps the rows already shown.
            if (!isRefresh) {
                adapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            // An empty first page hides the list and shows the empty layout; rows from an earlier
            // load stay in the adapter, only hidden.
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            boolean lastPage = inspectionInfoData.isLastPage();
            // Example with three pages: the page 1 response replaces the rows and leaves load-more
            // open. Scrolling to the end requests page 2, which is appended and completes the
            // load-more. Page 3 reports isLastPage, so it is appended and load-more ends, and page
            // 4 is never requested.
            if (isRefresh) {
                updateList(inspectionInfoData.getList());
                if (lastPage) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                if (!lastPage) {
                    adapter.addData(inspectionInfoData.getList());
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.addData(inspectionInfoData.getList());
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position, InspectionData inspectionData) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
            orgId = getArguments().getString("orgId");
        }
        // Arguments are read first so the presenter gets the restored orgId. The adapter must
        // exist before initView attaches it to the list.
        presenter = new InspectionPresenter(activity, this);
        presenter.setOrgId(orgId);
        adapter = new InspectionAdapter(activity, this, R.layout.adapter_cardrecord, null);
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
        // Reloads page 1 on every resume, replacing the rows shown.
        super.onResume();
        isRefresh = true;
        pageNum = 1;
        presenter.loadData(userId, 1);
    }

    @Override
    public void onRefresh() {
        // The reload is posted with a 1 ms delay to the looper of the calling thread, so it runs
        // on a later turn of that loop, not inside the refresh callback.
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
        // Guarded because swipeRefreshLayout stays null until initView runs.
        if (null != swipeRefreshLayout) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public final void updateList(final ArrayList<InspectionData> inspectionDataArrayList) {
        if (isRefresh) {
            adapter.setNewData(inspectionDataArrayList);
        } else {
            adapter.addData(inspectionDataArrayList);
        }
        // This is the only place the load-more listener is installed, so paging past page 1 works
        // only after a non-empty refresh. Each load-more raises pageNum and clears isRefresh
        // before requesting, which makes the next response append.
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
