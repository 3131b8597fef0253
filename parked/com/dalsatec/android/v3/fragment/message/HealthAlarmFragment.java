/*
 * Shows a paged list of abnormal health records with pull-to-refresh and load-more, and opens a
 * feedback screen or a group chat from them. onCreate builds the presenter and adapter.
 * requestPage asks the presenter for one page of ten, and the answer comes back through
 * showAbnormalRecords, which copies it into an AbnormalRecords page for showRecords. The page and
 * refreshing fields are shared by every refresh path and the load-more listener: a refresh resets
 * to page 1 and replaces the rows, while load-more advances the page and appends. initData
 * dereferences the bound views and the adapter, so it needs both the view binding and onCreate to
 * have run.
 */
package com.dalsatec.android.v3.fragment.message;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lorlerex.activity.fragment.BaseFragment;
import com.dalsatec.android.personnurse.activity.feedback.FeedbackActivity;
import com.dalsatec.android.personnurse.entity.homepage.AbnormalRecords;
import com.dalsatec.android.personnurse.entity.homepage.OrCreateGroupData;
import com.dalsatec.android.personnurse.entity.rong.GroupEx;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.entity.homepage.AbnormalRecord;
import com.dalsatec.android.v3.entity.homepage.ListAbnormalRecords;

import app.common.core.base.adapter.home.HealthAlarmAdapter;
import common.nurse.app.core.session.AppSession;
import app.common.core.base.ui.home.view.AbnormalRecordView;
import util.StringUtils;
import app.common.core.module.presenter.AbnormalRecordPresenter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import java.util.ArrayList;

/**
 * 健康预警
 */
public class HealthAlarmFragment extends BaseFragment implements AbnormalRecordView {

    /**
     * Filled by HealthAlarmFragment_ViewBinding and set back to null on unbind, which is why
     * stopRefreshing and showRecords check these views for null.
     */
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.rl_search_empty)
    public RelativeLayout mSearchEmpty;
    @BindView(R.id.tv_search_empty)
    public TextView mTvSearchEmpty;
    @BindView(R.id.search_empty)
    public ImageView mIvSearchEmpty;

    private AbnormalRecordPresenter recordPresenter;
    private HealthAlarmAdapter adapter;

    /**
     * Page number sent to the presenter, counted from 1; the 0 start value is never sent by this
     * class, because refresh and the pull listener set it to 1 first.
     */
    private int     page       = 0;
    /**
     * True when the next result replaces the list (resume or pull-down) and false when it is
     * appended (load-more); showRecords branches on it.
     */
    private boolean refreshing = true;
    private String  keyword;
    /**
     * The last tapped record, set by onRecordClick; only openFeedback reads it.
     */
    private AbnormalRecord selectedRecord;

    @Override
    public int getLayoutId() {
        return R.layout.activity_swiperefresh_recycleview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both objects are given this fragment, and the presenter delivers its results through the
        // AbnormalRecordView methods below.
        recordPresenter = new AbnormalRecordPresenter(mContext, this);
        adapter = new HealthAlarmAdapter(mContext, this, R.layout.v3_adapter_healthservice_change, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1 and replaces the rows.
        refresh();
    }

    public void refresh() {
        page = 1;
        refreshing = true;
        requestPage();
    }

    private void requestPage() {
        // The filter argument is null; page and size go as strings, so page 3 sends "3" and "10".
        recordPresenter.loadRecords(null, page + "", "10");
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void stopRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Copies each incoming record into a new AbnormalRecord. A null result or a null list gives an
     * empty page, which showRecords treats as no data.
     */
    @Override
    public void showAbnormalRecords(ListAbnormalRecords records) {
        // 转换
	    AbnormalRecords pageRecords = new AbnormalRecords();
	    ArrayList<AbnormalRecord> list = new ArrayList<>();
	    if (records != null && records.getList() != null) {
		    for (AbnormalRecord r : records.getList()) {
			    AbnormalRecord newRecord = new AbnormalRecord(r.getId(), r.getAbnormalTypeText(), r.getAbnormalDate(), r.getUserName(), r.isHasNewFeedBack());
			    list.add(newRecord);
		    }
	    }
	    // lastPage is copied only from a non-null result; otherwise AbnormalRecords keeps its own
	    // initial value.
	    if (records != null) {
		    pageRecords.setLastPage(records.isLastPage());
	    }
	    pageRecords.setList(list);
		showRecords(pageRecords);
	}

    @Override
    public void showRecords(AbnormalRecords records) {
        // The spinner is stopped before the null checks, so it stops even when the views are
        // already unbound.
        stopRefreshing();

        // The views are null after unbind. In that case the result is dropped.
        if (mSearchEmpty == null || mRecyclerView == null || adapter == null) {
            return;
        }

        // A null page, a null list and an empty list are all handled the same way.
        boolean noList = (records == null || records.getList() == null || records.getList().size() == 0);
        if (!noList) {
            mSearchEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);

            boolean lastPage = records.isLastPage();

            // On a refresh the rows are replaced. loadMoreEnd is called only on the last page, and
            // the load-more state is left alone otherwise.
            if (refreshing) { // 下拉
                adapter.setList(records.getList());
                if (lastPage) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else { // 上拉
                // On load-more the rows are appended. loadMoreEnd stops further requests, and
                // loadMoreComplete lets the next scroll trigger page + 1.
                if (lastPage) {
                    adapter.addData(records.getList());
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.addData(records.getList());
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        } else {
            // An empty refresh clears the rows, and an empty later page marks the end. The empty
            // panel appears only when no rows remain, so after 20 rows an empty page 3 keeps those
            // 20 visible.
            if (refreshing) {
                adapter.setList(new ArrayList());
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
            if (adapter.getData().isEmpty()) {
                mSearchEmpty.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRecordClick(AbnormalRecord data) {
        // Stored even when null, so a null tap clears the earlier selection that openFeedback
        // would use.
        selectedRecord = data;
        if (data != null) {
            Intent intent = new Intent();
            intent.setClass(mContext, FeedbackActivity.class);
            intent.putExtra("feedbackid", data.getId());
            // State 0 is sent here with no title. openFeedback sends state 1 plus a title.
            intent.putExtra("feedbackstate", 0);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void openFeedback() {
        if (selectedRecord != null) {
            Intent intent = new Intent();
            intent.setClass(mContext, FeedbackActivity.class);
            intent.putExtra("feedbackid", selectedRecord.getId());
            // The title is built by StringUtils.buildTitle from the user name and the abnormal
            // type text.
            intent.putExtra("feedbacktitle", StringUtils.buildTitle(selectedRecord.getUserName(),selectedRecord.getAbnormalTypeText()));
            intent.putExtra("feedbackstate", 1);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void startGroupChat(OrCreateGroupData data) {
        if (data != null) {
            Conversation.ConversationType conversationType = Conversation.ConversationType.GROUP;
            String targetId = data.getRongGroupId();
            String title = StringUtils.buildTitle(data.getUserName(),data.getAbnormalName());
            String portrait = data.getPortrait();
            // The portrait string is parsed into a Uri only when it is non-null. Otherwise the
            // group has no portrait.
            Group group = new Group(targetId, title, portrait == null ? null : Uri.parse(portrait));
            // Updates RongIM's cached group info, so the conversation opened below shows this
            // title and portrait.
            RongIM.getInstance().refreshGroupInfoCache(group);
            // Stays empty when there is no portrait. Otherwise only the path part of the Uri is
            // kept, without scheme or host.
            String pic = "";
            if (group.getPortraitUri() != null) {
                pic = group.getPortraitUri().getPath();
            }
            GroupEx groupEx = new GroupEx(group.getId(), group.getName(), pic);
            // The group is saved to the session before the conversation is started.
            AppSession.getInstance().saveGroup(groupEx);
            RongIM.getInstance().startConversation(mContext, conversationType, targetId, title, null);
        }
    }

    @Override
    public void initData() {
        super.initData();

        mTvSearchEmpty.setText(getResources().getString(R.string.health_change_null));
        mIvSearchEmpty.setImageResource(R.drawable.rc_conversation_list_empty);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.white));
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Handler() is tied to the current thread's looper. The reload therefore runs on a
                // later message-loop turn, 1 ms later, not inside the refresh callback.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Clears the rows before the request. refresh() instead keeps them until
                        // the response replaces them.
                        adapter.setList(new ArrayList());
                        refreshing = true;
                        page = 1;
                        requestPage();
                    }
                }, 1L);
            }
        });

        // Keeps up to 110 off-screen item views cached instead of rebinding them.
        mRecyclerView.setItemViewCacheSize(110);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            public void onLoadMore() {
                // The page is advanced before the request, so after page 1 the next request sends
                // "2".
                page++;
                refreshing = false;
                requestPage();
            }
        });
    }
}
