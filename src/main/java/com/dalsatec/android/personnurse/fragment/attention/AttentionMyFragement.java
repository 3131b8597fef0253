/*
 * Extends the attention-list fragment with a second list of pending entries in their own section,
 * plus a shared empty page. Each refresh makes two presenter requests: one for the attention users
 * and one through applyAttention for the pending entries. Each request clears its loaded flag
 * before the call, and the flag is set again when that result arrives. updateEmptyState decides
 * between the empty layout and the content only once both flags are set. The inherited attention
 * adapter is switched to view type 1.
 */
package com.dalsatec.android.personnurse.fragment.attention;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.v3.activity.follow.TobeAddedAttentionActivity;
import com.dalsatec.android.personnurse.entity.follow.ApplyAttentionData;
import com.dalsatec.android.personnurse.entity.follow.AttentionUsersInfo;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;

import app.attention.adapter.ToBeAddedAdapter;

import view.ApplyAttentionView;

/**
 * 应用-我的
 *
 */
public class AttentionMyFragement extends MyAttentionFragement implements ApplyAttentionView {
    public RecyclerView list2RecyclerView;
    public ToBeAddedAdapter unbindAdapter;
    public RelativeLayout agreeModuleLayout;
    public LinearLayout allModuleLayout;
    /**
     * dataLoaded tracks the pending-entry result and infoLoaded the attention-user result of the
     * current refresh.
     */
    public boolean dataLoaded = false;
    public boolean infoLoaded = false;

    @Override
    public int getLayoutId() {
        return R.layout.v3_fragment_attention_my;
    }

    //获取请求结果adapter
    @Override
    public void showApplyAttentionData(ApplyAttentionData applyAttentionData) {
        // The flag is set before the view checks, so a missing view does not leave the empty state
        // waiting forever.
        dataLoaded = true;
        if (list2RecyclerView == null || unbindAdapter == null) {
            return;
        }
        // A null result, a null list or an empty list hides the pending section and clears its
        // adapter, so rows from an earlier refresh do not remain.
        if (applyAttentionData != null && applyAttentionData.getList() != null && applyAttentionData.getList().size() != 0) {
            agreeModuleLayout.setVisibility(View.VISIBLE);
            unbindAdapter.setList(applyAttentionData.getList());
        } else {
            agreeModuleLayout.setVisibility(View.GONE);
            unbindAdapter.setList(new ArrayList());
        }
        updateEmptyState();
    }

    /**
     * 请求接口传数据
     *
     * @param page
     */
    @Override
    public void requestAttentionPage(final int page) {
        // The parent's onRefresh posts this with page 1, so here attention users are loaded
        // through loadAttentionUsers. infoLoaded stays false until showAttentionUsers answers, or
        // for good if there is no presenter.
        infoLoaded = false;
        if (presenter != null) {
            presenter.loadAttentionUsers(page);
        }
    }

    @Override
    public void showAttentionUsers(AttentionUsersInfo info) {
        infoLoaded = true;
        super.showAttentionUsers(info);
    }

    @Override
    public void stopRefreshing() {
        // The parent calls stopRefreshing at the start of showAttentionUsers, so this override is
        // where the combined empty state is checked again after each attention result.
        super.stopRefreshing();
        updateEmptyState();
    }

    /**
     * 请求接口传数据
     *
     * @param page
     */
    public final void requestMyAttentionPage(final int page) {
        dataLoaded = false;
        if (presenter != null) {
            presenter.applyAttention(page, this);
        }
    }

    public void updateEmptyState() {
        if (!dataLoaded || !infoLoaded) return;
        boolean hasUnbind = unbindAdapter.getData() != null && unbindAdapter.getData().size() > 0;
        boolean hasAttention = adapter.getData() != null && adapter.getData().size() > 0;
        if (emptyLayout == null || allModuleLayout == null) return;
        // The empty page shows only when both lists are empty. For example, 0 pending rows and 3
        // attention rows make hasAttention true, so the content layout is shown.
        if (!hasUnbind && !hasAttention) {
            emptyLayout.setVisibility(View.VISIBLE);
            allModuleLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            allModuleLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // View type 1 makes the inherited click handler compare the session user with the kinsfolk
        // user instead of the ins user.
        adapter.setViewType(1);
        //未绑定楼客集
        unbindAdapter = new ToBeAddedAdapter(context, R.layout.v3_adapter_attention_unbind);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        list2RecyclerView.setLayoutManager(linearLayoutManager2);
        list2RecyclerView.setAdapter(unbindAdapter);
        emptyImage.setImageResource(R.drawable.v3_attention_empty);
        emptyText.setText(getResources().getString(R.string.v3_attention_empty));
        unbindAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), TobeAddedAttentionActivity.class);
                // The tapped pending entry is cast to Serializable and passed under the "bean"
                // extra.
                intent.putExtra("bean", (Serializable) unbindAdapter.getData().get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        list2RecyclerView = (RecyclerView) view.findViewById(R.id.rv_list2);
        agreeModuleLayout = (RelativeLayout) view.findViewById(R.id.rl_agree_moudle);
        allModuleLayout = (LinearLayout) view.findViewById(R.id.ll_all_module);

    }

    @Override
    public void onRefresh() {
        // super.onRefresh posts the attention-user request, and this posts the pending-entry
        // request, so both run as separate messages after 1 ms.
        super.onRefresh();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 更新数据
                requestMyAttentionPage(1);

            }
        }, 1);
    }
}
