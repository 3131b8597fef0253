/*
 * Shows a pull-to-refresh list of users loaded through AttentionPresenter. initData builds the
 * presenter and adapter and wires the list; onResume and each swipe post loadPage(1), and results
 * come back through showAttentionUsers, which stops the spinner and either fills the adapter or
 * shows the empty view. The adapter type, 0 here, decides which user inside a tapped row is
 * compared with the logged-in user before UserInfoActivity opens. Subclasses can change both the
 * type and what loadPage fetches.
 */
package com.dalsatec.android.v3.fragment.person;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lorlerex.activity.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.follow.UserInfoActivity;
import com.dalsatec.android.v3.entity.follow.AttentionUser;
import com.dalsatec.report.entity.day.attention.AttentionUsersInfo;

import adapters.MyAttentionAdapter;
import app.presenter.AttentionPresenter;
import app.user.UserSession;
import app.core.android.feature.view.fragment.follow.AttentionUsersView;

/**
 * 我关注的列表
 */
public class MyAttentionFragement extends BaseFragment implements AttentionUsersView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.rl_search_empty)
    public RelativeLayout mSearchEmpty;

    /**
     * Both fields are created in initData and stay null until it runs; a subclass changes the
     * adapter type only after super.initData returns.
     */
    public MyAttentionAdapter attentionAdapter;
    public AttentionPresenter attentionPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_swiperefresh_recycleview;
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter gets this fragment as its AttentionUsersView, so list results come back
        // through showAttentionUsers and stopRefreshing.
        attentionPresenter = new AttentionPresenter(mContext, this);
        attentionAdapter = new MyAttentionAdapter(mContext, this, R.layout.v3_adapter_myattention_user, 0);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.G2(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(attentionAdapter);

        attentionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                AttentionUser user = (AttentionUser) attentionAdapter.getData().get(position);
                // A tap on the current user's own row does nothing: type 0 compares the row's
                // getInsUser id, type 1 its getKinsfolkInsUser id, and any other type skips the
                // check. A null user or id throws into the catch, which only prints the trace, so
                // the activity still opens.
                try {
                    if (attentionAdapter.getType() == 0) {
                        if (user.getInsUser().getUserId().equals(UserSession.getInstance().getUserId())) {
                            return;
                        }
                    } else {
                        if (1 == attentionAdapter.getType()) {
                            if (user.getKinsfolkInsUser().getUserId().equals(UserSession.getInstance().getUserId())) {
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                intent.putExtra("bean", user);
                intent.putExtra("type", attentionAdapter.getType());
                startActivity(intent);
            }
        });
    }

    /**
     * Only the page number is passed; the presenter reports back through showAttentionUsers.
     * Subclasses override this to fetch a different list.
     */
    public void loadPage(int page) {
        attentionPresenter.getMyAttentionList(page);
    }

    @Override
    public void onViewCreated(View itemView) {
        super.onViewCreated(itemView);
    }

    @Override
    public void onRefresh() {
        // The 1 ms delay runs the request after the current callback returns instead of inline.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadPage(1);
            }
        }, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen reloads page 1, so the list is current after coming back from
        // UserInfoActivity.
        onRefresh();
    }

    @Override
    public void showAttentionUsers(AttentionUsersInfo attentionUsersInfo) {
        // The spinner stops before the null checks, so it also stops when the views are already
        // unbound.
        stopRefreshing();
        if (mSearchEmpty == null || mRecyclerView == null
                || attentionAdapter == null) {
            return;
        }
        // setList replaces all rows; pages are never appended here. Null data, a null list or an
        // empty list show the empty view and hide the list, leaving the old rows in the adapter.
        if (attentionUsersInfo != null && attentionUsersInfo.getList() != null && attentionUsersInfo.getList().size() != 0) {
            mSearchEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);

            attentionAdapter.setList(attentionUsersInfo.getList());
        } else {
            mSearchEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);

        }
    }

    @Override
    public void stopRefreshing() {
        // The field is null before binding and after unbind, in which case there is no spinner to
        // stop.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
