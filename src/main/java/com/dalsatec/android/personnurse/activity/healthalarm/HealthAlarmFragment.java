/*
 * Lists abnormal health records for the session's user and organization in pages of ten, with
 * pull-to-refresh and scroll-to-load-more. refresh, the swipe listener and the load-more listener
 * each set firstPage and pageNum before fetchRecords asks AbnormalRecordPresenter for a page, and
 * showAbnormalRecords reads firstPage to decide whether the answer replaces the list or is
 * appended. Every resume reloads the first page. onRecordClick opens the feedback screen for a
 * record, and startGroupChat opens a RongIM group conversation from the group data the presenter
 * returns.
 */
package com.dalsatec.android.personnurse.activity.healthalarm;

import android.content.Intent;
import android.net.Uri;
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
import com.dalsatec.report.relate.feekback.FeedbackActivity;
import com.dalsatec.android.v3.entity.homepage.AbnormalRecord;
import com.dalsatec.android.personnurse.entity.homepage.AbnormalRecords;
import com.dalsatec.android.personnurse.entity.homepage.OrCreateGroupData;
import com.dalsatec.android.personnurse.entity.rong.GroupEx;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.entity.homepage.ListAbnormalRecords;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import app.nurse.core.common.adapter.alarm.AbnormalRecordAdapter;
import app.common.core.module.presenter.AbnormalRecordPresenter;
import common.nurse.app.core.session.AppSession;
import util.StringUtils;
import app.common.core.base.ui.home.view.AbnormalRecordView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import java.util.ArrayList;

/**
 * 健康预警
 */
@Deprecated
public class HealthAlarmFragment extends BaseFragment implements AbnormalRecordView {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_search_empty)
    RelativeLayout mSearchEmpty;
    @BindView(R.id.tv_search_empty)
    TextView mTvSearchEmpty;
    private AbnormalRecordAdapter adapter;
    private AbnormalRecordPresenter presenter;
    /**
     * True while the awaited response is page 1, which replaces the list; load-more sets it false
     * so responses are appended.
     */
    private boolean firstPage = true;
    /**
     * Page number sent to the presenter; the refresh paths reset it to 1 and load-more adds one
     * per request.
     */
    private int pageNum = 0;
    private String searchKey;

    //当前点击条目属性
    private AbnormalRecord selectedRecord;

    @Override
    public int getLayoutId() {
        return R.layout.activity_swiperefresh_recycleview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AbnormalRecordPresenter(mContext, this);
        adapter = new AbnormalRecordAdapter(mContext, this, R.layout.item_healthalarm, null);
    }

    @Override
    public void initData() {
        super.initData();

        mTvSearchEmpty.setText("");
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(com.luck.picture.lib.R.color.white));
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reset runs in a task posted with a 1 ms delay: the list is emptied, page 1
                // is requested, and the spinner stops when showAbnormalRecords calls
                // stopRefreshing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setList(new ArrayList<AbnormalRecord>());
                        firstPage = true;
                        pageNum = 1;
                        fetchRecords();
                    }
                }, 1);
            }
        });

        // Keeps up to 110 off-screen rows bound instead of rebinding them on scroll.
        mRecyclerView.setItemViewCacheSize(110);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves to the next page and marks it as a later page, e.g. after page 1 the
                // request is for page 2 and its rows are appended.
                pageNum++;
                firstPage = false;
                fetchRecords();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on each resume, which also replaces any pages appended before.
        refresh();
    }

    public void refresh() {
        firstPage = true;
        pageNum = 1;
        fetchRecords();
    }

    private void fetchRecords() {
        // The page size "10" and the page number go as strings, with user and organization ids
        // read from the session.
        presenter.getAbnormalRecords("10", "" + pageNum,
                AppSession.getInstance().getUserId(), AppSession.getInstance().getOrganizationId(), searchKey);
    }

    public void stopRefreshing() {
        // The view is null once the binding has been cleared.
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showAbnormalRecords(AbnormalRecords records) {
        stopRefreshing();
        // Returns when the views or adapter are gone, since a response can arrive after the
        // binding is cleared.
        if (mSearchEmpty == null || mRecyclerView == null || adapter == null) {
            return;
        }

        // An empty later page ends the load-more footer and keeps the earlier pages shown.
        if (!firstPage && (records == null || records.getList() == null || records.getList().size() == 0)) {
            adapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        // Reached only for the first page here: no records hides the list and shows the empty
        // view.
        if (records == null || records.getList() == null || records.getList().size() == 0) {
            mSearchEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mSearchEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // isLastPage sets the footer state: a first page with isLastPage true gets setList
            // then loadMoreEnd, so no load-more follows; a later page that is not last gets
            // addData then loadMoreComplete, so the next scroll to the end asks for pageNum + 1.
            boolean isFinished = records.isLastPage();
            if (firstPage) {
                adapter.setList(records.getList());
                if (isFinished) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                if (isFinished) {
                    adapter.addData(records.getList());
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.addData(records.getList());
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        }
    }

    @Override
    public void startGroupChat(OrCreateGroupData data) {
        if (data != null) {
            Conversation.ConversationType type = Conversation.ConversationType.GROUP;
            // The RongIM group id is also the conversation target, and the title joins the user
            // name with the abnormal name.
            String rongGroupId = data.getRongGroupId();
            String title = StringUtils.joinTitle(data.getUserName(), data.getAbnormalName());
            String portrait = data.getPortrait();
            // A missing portrait gives a null Uri rather than parsing null.
            Group myGroup = new Group(rongGroupId, title,
                    portrait == null ? null : Uri.parse(portrait));
            // Refreshing RongIM's group cache lets the conversation show this title and portrait.
            RongIM.getInstance().refreshGroupInfoCache(myGroup);

            // The session copy stores the portrait's path, or an empty string when there is no
            // portrait.
            String grpPortrait = "";
            if (myGroup.getPortraitUri() != null)
                grpPortrait = myGroup.getPortraitUri().getPath();
            GroupEx ex = new GroupEx(myGroup.getId(), myGroup.getName(), grpPortrait);
            AppSession.getInstance().saveGroup(ex);

            RongIM.getInstance().startConversation(mContext,
                    type, rongGroupId, title, null);
        }
    }

    @Override
    public void showListAbnormalRecords(ListAbnormalRecords records) {

    }

    @Override
    public void showAbnormalRecord(com.dalsatec.android.v3.entity.homepage.AbnormalRecord record) {

    }

    @Override
    public void onRecordClick(AbnormalRecord record) {
        // Stores the record so openFeedback, which takes no argument, knows which record to open.
        selectedRecord = record;
        openFeedback();
    }

    @Override
    public void openFeedback() {
        if(selectedRecord != null) {
            Intent intent = new Intent();
            intent.setClass(mContext, FeedbackActivity.class);
            // The feedback screen gets the record id, a title joined from user name and abnormal
            // type text, and state 1.
            intent.putExtra("feedbackid", selectedRecord.getId());
            intent.putExtra("feedbacktitle", StringUtils.joinTitle(selectedRecord.getUserName(), selectedRecord.getAbnormalTypeText()));
            intent.putExtra("feedbackstate", 1);
            mContext.startActivity(intent);
        }
    }

}
