/*
 * Lists the user's complaints of one status in pages, with pull-to-refresh and load-more. Both
 * refresh and load-more call the presenter with the current status and pageIndex. Every reply
 * arrives in onComplaintsLoaded, which reads pageIndex to decide whether to replace the list (page
 * 1) or append to it. onResume refreshes each time the fragment comes back, so setLogTag must be
 * called before then for the first request to use the status.
 */
package com.dalsatec.android.personnurse.activity.complaint;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
import com.dalsatec.android.personnurse.entity.complaint.MyComplaint;
import com.dalsatec.android.personnurse.entity.complaint.MyComplaintItem;
import com.dalsatec.android.swipe.childrennurse.R;

import app.nurse.common.module.presenter.complaint.ComplaintListPresenter;

/**
 * One tab of "my after-service": the user's complaints of one status, paged; a row opens the
 * complaint's detail.
 */
public class ComplaintListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        ComplaintListPresenter.ComplaintListCallback {
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public RecyclerView mRecyclerView;
    public RelativeLayout mSearchEmpty;
    public ComplaintAdapter adapter;
    public ComplaintListPresenter presenter = new ComplaintListPresenter();
    public String status = "";
    /**
     * The 1-based page of the pending reply; onRefresh resets it and load-more raises it.
     */
    public int pageIndex = 1;

    /** The complaint status this tab lists ("" = all). */
    public void setLogTag(String status) {
        this.status = status;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myorder;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        mRecyclerView = view.findViewById(R.id.rv_list);
        mSearchEmpty = view.findViewById(R.id.rl_search_empty);
        ((TextView) view.findViewById(R.id.tv_search_empty)).setText(R.string.my_after_service_empty);
        adapter = new ComplaintAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The page is raised before the request. With page 1 shown, reaching the end asks for page
        // 2, and its rows are appended.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageIndex++;
            presenter.loadComplaints(status, pageIndex, this);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 whenever the fragment resumes, for example after returning from a
        // complaint's detail.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        presenter.loadComplaints(status, pageIndex, this);
    }

    @Override
    public void onComplaintsLoaded(MyComplaint data) {
        // A reply that comes before initViews has found the views is dropped.
        if (mSwipeRefreshLayout == null) {
            return;
        }
        mSwipeRefreshLayout.setRefreshing(false);
        // A null reply, a null list and an empty list all count as empty.
        boolean empty = data == null || data.getList() == null || data.getList().isEmpty();
        if (pageIndex == 1) {
            mSearchEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
            mRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
            if (!empty) {
                adapter.setList(data.getList());
            }
        } else if (!empty) {
            adapter.addData(data.getList());
        }
        // When data is null, empty is true and the check stops before getIsLastPage is read.
        // loadMoreEnd stops further paging, while loadMoreComplete lets the next scroll to the end
        // ask again.
        if (empty || "true".equals(data.getIsLastPage())) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /** The label of a complaint status. */
    public static int statusText(String status) {
        // Comparing against the constant copes with a null status. Any unmatched value, including
        // null, gets the cancelled label.
        if ("WAITING".equals(status)) {
            return R.string.complaint_status_waiting;
        } else if ("PROCESSING".equals(status)) {
            return R.string.complaint_status_processing;
        } else if ("COMPLETED".equals(status)) {
            return R.string.complaint_status_completed;
        }
        return R.string.complaint_status_cancel;
    }

    public class ComplaintAdapter extends BaseQuickAdapter<MyComplaintItem, BaseViewHolder> {
        public ComplaintAdapter() {
            super(R.layout.item_my_complaint, null);
        }

        @Override
        protected void convert(BaseViewHolder holder, final MyComplaintItem item) {
            // Missing names are shown as empty text.
            holder.setText(R.id.tv_complaint_product, item.getProductName() == null ? "" : item.getProductName());
            holder.setText(R.id.tv_complaint_org, item.getOrganizationName() == null ? "" : item.getOrganizationName());
            holder.setText(R.id.tv_complaint_status, statusText(item.getComplaintStatus()));
            // Passes the complaint's id and the organization's phone to the detail screen under
            // these keys.
            holder.itemView.setOnClickListener(v -> startActivity(new Intent(mContext, ComplaintDetailActivity.class)
                    .putExtra("complaintid", item.getComplaintId())
                    .putExtra("saler_phone", item.getOrganizationPhone())));
        }
    }
}
