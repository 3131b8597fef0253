/*
 * List page with pull-to-refresh that hands all loading to an AutoEmptyPresenter. It registers
 * itself as the presenter's view, loads page 1 as soon as its view is built, and reloads from page
 * 1 on each swipe. mPresenter must be set before BaseFragment.onCreateView reaches initView and
 * initData, which call it directly.
 */
package com.lorlerex.recycleview;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lorlerex.activity.fragment.BaseFragment;
import com.smartpension.R;

import presenter.AutoEmptyPresenter;

import loading.LoadingView;

/**
 * 进入页面自动刷新
 */
public class RecycleAutoEmptyViewFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, LoadingView {
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    // not set anywhere in this class: the subclass sets it
    protected AutoEmptyPresenter mPresenter;

    public boolean refreshing = true;
    public int pageIndex = 1;

    @Override
    public void onRefresh() {
        // The reload is posted to the current thread's looper with a 1 ms delay instead of running
        // inside the refresh callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing = true;
                pageIndex = 1;
                mPresenter.loadData(pageIndex);
            }
        }, 1);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mPresenter.loadListBeanView(this);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.loadData(pageIndex);
    }

    @Override
    public int getLayoutId() {
        // this base page has no layout of its own
        throw new NullPointerException();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this fragment with the presenter again on every resume.
        mPresenter.loadListBeanView(this);
    }
}
