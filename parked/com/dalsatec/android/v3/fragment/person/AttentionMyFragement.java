/*
 * Extends the followed-users screen so that one layout shows two lists: the inherited list,
 * switched to adapter type 1 and loaded through getAttentionMeList instead of getMyAttentionList,
 * and a second list of follow applications loaded through getApplyList. A swipe or resume reloads
 * page 1 of both, because the parent's posted loadPage(1) resolves to this class's override and
 * onRefresh posts a second task for the applications. Application results come back through
 * showApplyList, since this fragment is passed to the presenter as the ApplyAttentionView. Tapping
 * an application row opens TobeAddedAttentionActivity with that row.
 */
package com.dalsatec.android.v3.fragment.person;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.follow.TobeAddedAttentionActivity;
import com.dalsatec.android.v3.entity.follow.ApplyAttentionData;

import app.core.android.feature.adapter.follow.UnbindAttentionAdapter;
import view.ApplyAttentionView;

import java.io.Serializable;

/**
 * 关注列表和待关注列表
 */
public class AttentionMyFragement extends MyAttentionFragement implements ApplyAttentionView {

    @BindView(R.id.rv_list2)
    public RecyclerView mRecyclerView2;
    @BindView(R.id.rl_search_empty2)
    public RelativeLayout mSearchEmpty2;


    public UnbindAttentionAdapter unbindAdapter;

    @Override
    public void initData() {
        super.initData();
        // Type 1 makes the parent's click handler compare the tapped row's getKinsfolkInsUser id
        // with the session user, and the same 1 is sent to UserInfoActivity as the "type" extra.
        attentionAdapter.setType(1);
        unbindAdapter = new UnbindAttentionAdapter(mContext, R.layout.v3_adapter_attention_unbind);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.G2(OrientationHelper.VERTICAL);
        mRecyclerView2.setLayoutManager(manager);
        mRecyclerView2.setAdapter(unbindAdapter);

        unbindAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), TobeAddedAttentionActivity.class);
                // The row is cast to Serializable for the "bean" extra, so a row whose class is
                // not Serializable would throw ClassCastException here.
                intent.putExtra("bean", (Serializable) unbindAdapter.getData().get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadPage(int page) {
        // Replaces the parent's request, so the inherited list and its showAttentionUsers callback
        // show this list instead.
        attentionPresenter.getAttentionMeList(page);
    }

    public final void loadAttentionPage(int page) {
        attentionPresenter.getApplyList(page, this);
    }

    @Override
    public void onViewCreated(View itemView) {
        super.onViewCreated(itemView);
    }

    @Override
    public void onRefresh() {
        // super.onRefresh posts loadPage(1), which runs this class's override; the second post
        // then loads page 1 of the applications. Both use a Handler bound to the calling thread,
        // so refresh must be triggered from a thread with a Looper.
        super.onRefresh();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAttentionPage(1);
            }
        }, 1);
    }

    @Override
    public void showApplyList(ApplyAttentionData applyAttentionData) {
        // Returns early when unbind has already cleared the views or initData has not yet created
        // the adapter.
        if (mSearchEmpty2 == null || mRecyclerView2 == null
                || unbindAdapter == null) {
            return;
        }
        // Only a non-empty list replaces the rows; null data, a null list or zero items show the
        // empty view and hide the list, leaving the old rows in the adapter. The swipe spinner is
        // not stopped here.
        if (applyAttentionData != null && applyAttentionData.getList() != null && applyAttentionData.getList().size() != 0) {
            mSearchEmpty2.setVisibility(View.GONE);
            mRecyclerView2.setVisibility(View.VISIBLE);

            unbindAdapter.setList(applyAttentionData.getList());
        } else {
            mSearchEmpty2.setVisibility(View.VISIBLE);
            mRecyclerView2.setVisibility(View.GONE);

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.v3_fragment_attention_my;
    }
}
