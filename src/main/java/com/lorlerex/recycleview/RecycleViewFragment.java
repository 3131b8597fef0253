/*
 * Same pull-to-refresh list page as RecycleAutoEmptyViewFragment, driven by a SytaTecAdapter
 * presenter and also binding an empty-search layout. It attaches itself to the presenter in
 * initView and on every resume, and loads page 1 in initData. On a swipe it resets refreshing and
 * pageIndex to page 1 before reloading. mPresenter must be set before the view is created.
 */
package com.lorlerex.recycleview;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lorlerex.activity.fragment.BaseFragment;
import com.smartpension.R;

import presenter.SytaTecAdapter;

import loading.LoadingView;

public class RecycleViewFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, LoadingView {
    @BindView(R.id.rl_search_empty)
    RelativeLayout mSearchEmpty;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    // not set anywhere in this class: the subclass sets it
    protected SytaTecAdapter mPresenter;

    public boolean refreshing = true;
    public int pageIndex = 1;

    @Override
    public void onRefresh() {
        // Posted with a 1 ms delay on the current thread's looper, so the load runs after the
        // refresh callback returns.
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

    public void onResume() {
        super.onResume();
        mPresenter.loadListBeanView(this);
    }
}
