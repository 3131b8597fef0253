/*
 * Shows a paged list of assistance records filtered by an assistStatus of "YES" or "NO", asking
 * AssistancePresenter for pages and receiving them back in showAssistanceRecords. The fields page
 * and refreshing are the shared state: pull-to-refresh and onResume reset to page 1 with
 * refreshing true so the next result replaces the list, while load-more increments page and clears
 * refreshing so the result is appended. The adapter's share button hands a record's share fields
 * to ShareHelper.
 */
package com.dalsatec.android.v3.fragment.friendassistance;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lorlerex.activity.fragment.BaseFragment;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.entity.healtheval.AssistanceRecord;
import com.dalsatec.android.v3.entity.healtheval.AssistanceRecords;

import core.base.app.module.adapter.assistance.AssistanceAdapter;
import core.base.app.module.presenter.assistance.AssistancePresenter;
import g.n.a.e.i.ShareHelper;
import core.base.app.module.view.assistance.contract.IAssistanceView;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class AssistanceFragment extends BaseFragment implements IAssistanceView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * These four views are filled by AssistanceFragment_ViewBinding and set back to null by its
     * unbind, which is why later callbacks check them for null.
     */
    @BindView(R.id.recycle_friend)
    public RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rl_search_empty)
    public RelativeLayout mSearchEmpty;
    @BindView(R.id.tv_search_empty)
    public TextView mTvSearchEmpty;

    public AssistanceAdapter adapter;
    public AssistancePresenter presenter;
    /**
     * Next page to request, starting at 1; reset to 1 on refresh and resume, and incremented
     * before each load-more request.
     */
    public int page = 1;
    /**
     * true makes the next result replace the adapter's list, false makes it append to it.
     */
    public boolean refreshing = true;
    /**
     * Either "YES" or "NO" as set by the int constructor, or whatever the arguments bundle held,
     * which is null if the key is absent.
     */
    public String assistStatus;

    /**
     * The fragment manager recreates the page through this constructor; assistStatus then comes
     * back from the arguments in onReadArguments.
     */
    public AssistanceFragment() {
    }

    /**
     * type 1 selects "YES" and any other value, for example 0 or 2, selects "NO"; the value is
     * also saved in the arguments so a recreated fragment can read it back.
     */
    public AssistanceFragment(int type) {
        if (type == 1) {
            assistStatus="YES";
        }else {
            assistStatus="NO";
        }
        Bundle arguments = new Bundle();
        arguments.putString("assistStatus", assistStatus);
        setArguments(arguments);
    }

    @Override
    public void onReadArguments(Bundle arguments) {
        // Null arguments leave assistStatus untouched, so a fragment built without arguments keeps
        // it null.
        if (arguments != null) {
            assistStatus = arguments.getString("assistStatus");
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_friend_assistance;
    }

    @Override
    public void stopRefresh() {
        // Guarded because the view is null once the binding has been unbound, and this may be
        // called after that.
        if(null!=mSwipeRefreshLayout){
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The fragment is its own refresh listener, so a pull gesture ends up in onRefresh below.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new AssistanceAdapter(getContext(), R.layout.item_friend_assistance);
        mRecyclerView.setAdapter(adapter);
        mTvSearchEmpty.setText("\u6682\u65e0\u6570\u636e");
        presenter=new AssistancePresenter(getContext(),this);
        // Each load-more request moves to the next page and switches to append mode before asking
        // the presenter; the answer arrives in showAssistanceRecords.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                refreshing=false;
                presenter.loadAssistanceRecords(page,assistStatus);
            }
        });


        adapter.setOnShareClickListener(new AssistanceAdapter.OnShareClickListener() {
            @Override
            public void onShareClick(AssistanceRecord healthAssistance) {
                // Passes the record's image, link, title and content, together with the host
                // activity, straight to ShareHelper.
                ShareHelper.share(healthAssistance.getShareImg(), healthAssistance.getShareLink(),getActivity(), healthAssistance.getShareTitle(), healthAssistance.getShareContent());
            }
        });
    }
    @Override
    public void onRefresh() {
        // The reload is posted to the calling thread's looper with a 1 ms delay, so it runs after
        // this refresh callback has returned rather than inside it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing=true;
                page = 1;
                presenter.loadAssistanceRecords(page,assistStatus);
            }
        }, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts over at page 1 and shows the spinner unless one is already running;
        // presenter must already exist from initData, or the load call below throws
        // NullPointerException.
        page=1;
        refreshing=true;
        if(mSwipeRefreshLayout!=null){
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        }
        presenter.loadAssistanceRecords(page,assistStatus);
    }


    @Override
    public void showAssistanceRecords(AssistanceRecords healthAssistance) {
        if (null != mRecyclerView && adapter != null) {
            // For a non-empty page, e.g. page 1 with 10 items replaces the list, and a later page
            // with 10 more appends to make 20.
            if (healthAssistance != null && healthAssistance.getList()!=null && healthAssistance.getList().size() != 0) {
                mRecyclerView.setVisibility(View.VISIBLE);
                if (refreshing) {
                    adapter.setList(healthAssistance.getList());
                } else {
                    adapter.addData(healthAssistance.getList());
                }
                // isLastPage decides whether load-more is switched off for good or stays enabled
                // for the next page.
                if (healthAssistance.isLastPage()) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
                if (adapter.getData().isEmpty()) {
                    mRecyclerView.setVisibility(View.GONE);
                    mSearchEmpty.setVisibility(View.VISIBLE);
                } else {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mSearchEmpty.setVisibility(View.GONE);
                }
            } else {
                // An empty answer to a refresh empties the list; a failed request (null) keeps it.
                if (refreshing && healthAssistance != null) {
                    adapter.setList(healthAssistance.getList());
                }
                // In both branches the empty-state layout is shown exactly when the adapter holds
                // no items.
                if (adapter.getData().isEmpty()) {
                    mRecyclerView.setVisibility(View.GONE);
                    mSearchEmpty.setVisibility(View.VISIBLE);
                } else {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mSearchEmpty.setVisibility(View.GONE);
                }
            }
        }
    }
}
