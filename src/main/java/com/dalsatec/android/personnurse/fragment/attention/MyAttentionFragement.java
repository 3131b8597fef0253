/*
 * Fragment that shows the current user's attention list, with pull-to-refresh, an empty page and a
 * sort button. On every resume and every refresh it posts a page-1 request to AttentionPresenter.
 * The answer arrives in showAttentionUsers, which drops the user's own entry and then shows either
 * the empty layout or the filled adapter. An optional AttentionStateView callback is told whether
 * exactly 10 rows remain. Tapping a row opens UserInfoActivity unless the row is the current user,
 * and how that is checked depends on the adapter's view type.
 */
package com.dalsatec.android.personnurse.fragment.attention;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.activity.attention.AttentionSortActivity;
import com.dalsatec.android.personnurse.entity.follow.AttentionUser;
import com.dalsatec.android.personnurse.entity.follow.AttentionUsersInfo;
import com.dalsatec.android.personnurse.fragment.KsBaseFragment;
import com.fennovo.refreshlayout.MyRefreshLayout;

import util.StringUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import app.follow.view.AttentionStateView;

import view.AttentionView;

import app.presenter.AttentionPresenter;

import app.attention.adapter.AttentionAdapter;

import app.user.UserSession;

/**
 * 会客我的关注
 *
 */
public class MyAttentionFragement extends KsBaseFragment implements AttentionView, MyRefreshLayout.a_2 {
    public MyRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public int page = 1;
    public AttentionAdapter adapter;
    public AttentionPresenter presenter;
    public RelativeLayout emptyLayout;
    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * Null when the no-argument constructor is used, in which case showLoading is never called.
     */
    public AttentionStateView callback;

    @Override
    public int getLayoutId() {
        return R.layout.v3_fragment_my_attention;
    }

    /**
     * 请求接口传数据
     *
     * @param page
     */
    public void requestAttentionPage(final int page) {
        // Skipped until initData has created the presenter.
        if (presenter != null) {
            presenter.removeAttentionUser(page);
        }
    }

    @Override
    public void showAttentionUsers(AttentionUsersInfo attentionUsers) {
        // The indicator is stopped even when the views are not ready and the method returns early.
        stopRefreshing();
        if (emptyLayout == null || recyclerView == null || adapter == null) return;
        if (attentionUsers != null && attentionUsers.getList() != null && attentionUsers.getList().size() > 0) {
            // Only the first entry whose ins user id equals the session user id is removed, and
            // the loop breaks right after the removal.
            for (AttentionUser user : attentionUsers.getList()) {
                if (user.getInsUser() != null && !StringUtils.isEmptyOrNull(user.getInsUser().getUserId()) && user.getInsUser().getUserId().equals(UserSession.getInstance().getUserId())) {
                    attentionUsers.getList().remove(user);
                    break;
                }
            }
        }
        //获取数据为空
        if (attentionUsers == null || attentionUsers.getList() == null || attentionUsers.getList().size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            adapter.setList(new ArrayList<>());
        } else {
            //获取数据不为空
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setNewInstance(attentionUsers.getList());
            if (callback != null) {
                // Row count after removal decides the callback: 11 rows including the user become
                // 10 and give showLoading(true), while 10 rows including the user become 9 and
                // give showLoading(false).
                if (attentionUsers.getList().size() == 10) {
                    callback.showLoading(true);
                } else {
                    callback.showLoading(false);
                }
            }

        }
    }

    @Override
    public void stopRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter and adapter are created here, so requests and results that arrive before
        // initData find them null and do nothing.
        presenter = new AttentionPresenter(context, this);
        adapter = new AttentionAdapter(context, this, R.layout.v3_adapter_myattention_user, 0);
        refreshLayout.X(this);
        //设置布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AttentionUser bean = (AttentionUser) MyAttentionFragement.this.adapter.getData().get(position);
                try {
                    // View type 0 compares the session user with the ins user, and type 1 with the
                    // kinsfolk user. A match means the row is the user's own, and nothing opens.
                    if (0 == MyAttentionFragement.this.adapter.getViewType()) {
                        if (bean.getInsUser().getUserId().equals(UserSession.getInstance().getUserId())) {
                            return;
                        }
                    }
                    else if (1 == MyAttentionFragement.this.adapter.getViewType()) {
                        if (bean.getKinsfolkInsUser().getUserId().equals(UserSession.getInstance().getUserId())) {
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(getActivity(), com.dalsatec.android.personnurse.activity.attention.UserInfoActivity.class);
                intent.putExtra("bean", bean);
                intent.putExtra("type", MyAttentionFragement.this.adapter.getViewType());
                startActivity(intent);
            }
        });
    }

    public MyAttentionFragement() {
    }

    public MyAttentionFragement(AttentionStateView callback) {
        this.callback = callback;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        refreshLayout = (MyRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        emptyLayout = (RelativeLayout) view.findViewById(R.id.rl_search_empty);
        emptyImage = (ImageView) view.findViewById(R.id.search_empty);
        emptyText = (TextView) view.findViewById(R.id.tv_search_empty);
        // AttentionMyFragement replaces this text in its initData.
        emptyText.setText(getString(R.string.v3_attentionmy_empty));
        Button btnSort = view.findViewById(R.id.btn_sort);
        // The sort button is wired only when the inflated layout contains it.
        if (btnSort != null) {
            btnSort.setOnClickListener(v -> openAttentionSort(v));
        }
    }

    private void openAttentionSort(View v) {
        startActivity(new Intent(context, AttentionSortActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, so coming back from the sort or detail screens refreshes
        // the list.
        onRefresh();
    }

    @Override
    public void onAttentionChanged() {
    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefresh() {
        // The Handler uses the calling thread's Looper. The request is posted with a 1 ms delay,
        // so it does not run inside onResume or the refresh callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 更新数据
                requestAttentionPage(1);
            }
        }, 1);
    }
}
