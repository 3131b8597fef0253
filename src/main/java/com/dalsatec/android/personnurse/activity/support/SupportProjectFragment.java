/*
 * Shows a grid of support-project categories that are handed in from outside. setSupportProjects
 * stores the list, and initViews sets up the grid layout and adapter. initData then copies the
 * stored list into the adapter and swaps the empty view for the list when there is anything to
 * show, so items appear only if setSupportProjects ran before initData.
 */
package com.dalsatec.android.personnurse.activity.support;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalsatec.android.personnurse.activity.fragment.BaseFragment;
import com.dalsatec.android.personnurse.entity.support.SupportProjectTypeDetail;
import com.dalsatec.android.personnurse.view.FullyGridLayoutManager;
import com.dalsatec.android.swipe.childrennurse.R;

import app.nurse.android.core.ui.adapter.SupportProjectAdapter;
import lib.nurse.app.base.ui.view.support.SupportProjectView;

import java.util.ArrayList;

public class SupportProjectFragment extends BaseFragment implements SupportProjectView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.rl_search_empty)
    public RelativeLayout mSearchEmpty;

    public FullyGridLayoutManager layoutManager;
    public SupportProjectAdapter adapter;
    /**
     * Starts as an empty list, so initData shows nothing until setSupportProjects supplies items.
     */
    public ArrayList<SupportProjectTypeDetail> supportProjects = new ArrayList<>();

    @Override
    public void initViews(View view) {
        super.initViews(view);
        initRecyclerView();
        // This runs after initRecyclerView, which enables the refresh layout, so the final state
        // is pull-to-refresh disabled.
        mSwipeRefreshLayout.setEnabled(false);
    }


    /**
     * init View
     */
    public final void initRecyclerView() {
        layoutManager = new FullyGridLayoutManager(mContext, 2, 1, false);
        adapter = new SupportProjectAdapter(mContext, this,R.layout.item_supportproject, null);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    public void setSupportProjects(ArrayList<SupportProjectTypeDetail> supportProjects) {
        // A null or empty list is ignored, leaving the previous one in place. A non-empty list is
        // kept by reference, not copied.
        if (supportProjects != null && supportProjects.size() > 0) {
            this.supportProjects = supportProjects;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // With nothing stored, the visibility of the list and the empty view is left as the layout
        // set it.
        if (supportProjects != null && supportProjects.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mSearchEmpty.setVisibility(View.GONE);
            // addData appends, so running initData again would add the same items a second time.
            adapter.addData(supportProjects);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_supportproject;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

}
