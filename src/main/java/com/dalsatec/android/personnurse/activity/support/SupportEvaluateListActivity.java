/*
 * Pulls evaluations for the product in the intent ten at a time and feeds them to a quick adapter.
 * Pull-to-refresh and the first load both call load(1), which replaces the list. The adapter's
 * load-more calls load(page + 1), which appends. page holds the last page asked for, and each
 * reply tells the load-more module whether more can follow.
 */
package com.dalsatec.android.personnurse.activity.support;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.dalsatec.android.personnurse.activity.BaseActivity;
import com.dalsatec.android.personnurse.data.support.GetEvaluateReq;
import com.dalsatec.android.personnurse.data.support.GetEvaluateRsp;
import com.dalsatec.android.personnurse.entity.support.EvaluateData;
import com.dalsatec.android.personnurse.entity.support.SupportProjectData;
import com.dalsatec.android.swipe.childrennurse.R;

import app.network.JsonCallback;
import app.network.RequestBuilder;
import common.nurse.app.core.session.AppSession;

/**
 * All evaluations of a support product, newest first, page by page.
 */
public class SupportEvaluateListActivity extends BaseActivity {
    public static final String URL_EVALUATES = "https://mobile.sleepdata.example/INS-MOBILE/api/v3/support/getEvaluates";

    public SwipeRefreshLayout mSwipeRefreshLayout;
    public RecyclerView mRecyclerView;
    public View mSearchEmpty;
    public EvaluateAdapter adapter = new EvaluateAdapter();
    public SupportProjectData projectData;
    /**
     * Pages count from 1. The number is set when a request goes out, not when its reply arrives.
     */
    public int page = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_swiperefresh_recycleview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.supportproject_evaluate_title), 0);
        projectData = (SupportProjectData) getIntent().getSerializableExtra("supportproject_data");
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        mRecyclerView = findViewById(R.id.rv_list);
        mSearchEmpty = findViewById(R.id.rl_search_empty);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(() -> load(1));
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> load(page + 1));
        load(1);
    }

    public void load(final int pageIndex) {
        // Without a product there is nothing to ask for, so no request is made and the list stays
        // as it is.
        if (projectData == null) {
            return;
        }
        // Because page is set before the reply, the next load-more after load(3) is sent asks for
        // page 4.
        page = pageIndex;
        GetEvaluateReq req = new GetEvaluateReq(AppSession.getInstance().getToken(), projectData.getId(), "10", "" + pageIndex);
        new RequestBuilder(URL_EVALUATES).setBody(new Gson().toJson(req)).postWithHeaders(new JsonCallback<GetEvaluateRsp>(GetEvaluateRsp.class) {
            @Override
            public void onSuccess(Response<GetEvaluateRsp> response) {
                // Every reply stops the refresh spinner, including replies to load-more.
                mSwipeRefreshLayout.setRefreshing(false);
                GetEvaluateRsp.EvaluateRspData data = response.body() == null ? null : response.body().getData();
                // A missing body, missing data, a null list and an empty list all count as empty.
                boolean empty = data == null || data.getList() == null || data.getList().isEmpty();
                // The first page replaces the list and decides whether the empty view shows;
                // setList with null clears the items.
                if (pageIndex == 1) {
                    mSearchEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                    adapter.setList(empty ? null : data.getList());
                } else if (!empty) {
                    adapter.addData(data.getList());
                }
                // An empty page, or one marked last, ends loading so the list stops asking for
                // more. Otherwise the module is ready for the next page.
                if (empty || data.isLastPage()) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    public static class EvaluateAdapter extends BaseQuickAdapter<EvaluateData, BaseViewHolder> {
        /**
         * The five star boxes in item order. Box i is checked when i is below the score.
         */
        public static final int[] STARS = {R.id.cb_evaluate_1, R.id.cb_evaluate_2, R.id.cb_evaluate_3, R.id.cb_evaluate_4, R.id.cb_evaluate_5};

        public EvaluateAdapter() {
            super(R.layout.item_service_evaluate, null);
        }

        @Override
        protected void convert(BaseViewHolder holder, EvaluateData item) {
            holder.setText(R.id.tv_evaluator_name, item.getUser() == null || item.getUser().getUserName() == null ? "" : item.getUser().getUserName());
            holder.setText(R.id.tv_evaluate_score, item.getScore() == null ? "" : item.getScore());
            holder.setText(R.id.tv_evaluate_date, item.getEvaluateTime() == null ? "" : item.getEvaluateTime());
            holder.setText(R.id.tv_evaluate_context, item.getContent() == null ? "" : item.getContent());
            // A score that is null or not a whole number fails to parse and leaves 0, so no star
            // is checked.
            int score = 0;
            try {
                score = Integer.parseInt(item.getScore());
            } catch (Exception e) {
            }
            // Score "3" checks boxes 0 to 2, a score of 7 checks all five, and a negative score
            // checks none.
            for (int i = 0; i < STARS.length; i++) {
                ((CheckBox) holder.getView(STARS[i])).setChecked(i < score);
            }
        }
    }
}
