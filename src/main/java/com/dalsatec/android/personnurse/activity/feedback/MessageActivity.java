/*
 * Shows a paged list of notifications with pull-to-refresh and load-more. onResume and a swipe
 * both restart from page 1, and load-more raises pageNum and fetches the next page. The presenter
 * answers through showMessages. That method replaces the rows on the first page, appends them on
 * later pages, and switches between the list and the empty view or ends load-more. isFirstPage and
 * pageNum are the state these paths share.
 */
package com.dalsatec.android.personnurse.activity.feedback;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.billy.android.swipe.childrennurse.activity.Base2Activity;
import com.dalsatec.android.personnurse.data.feedback.GetNotificationRsp;
import com.dalsatec.module_common.view.SlideRecyclerView;
import com.dalsatec.android.swipe.childrennurse.R;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import app.nurse.module.common.adapter.feedback.MessageAdapter;
import app.nurse.module.common.presenter.feedback.MessagePresenter;
import common.nurse.app.core.session.AppSession;
import message.MessageView;

import java.util.ArrayList;

/**
 * 功能：消息
 */
public class MessageActivity extends Base2Activity implements MessageView {
    public MessagePresenter mPresenter;
    public MessageAdapter mAdapter;
    @BindView(R.id.recycle)
    public SlideRecyclerView mRecyclerView;
    @BindView(R.id.swiperefreshlayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rl_search_empty)
    public RelativeLayout mSearchempty;
    @BindView(R.id.tv_search_empty)
    public TextView mTvSearchEmpty;
    /**
     * Tells showMessages whether a response replaces or extends the rows. Refresh paths set it to
     * true and load-more sets it to false.
     */
    public boolean isFirstPage = true;

    public int pageNum = 1; // 当前页


    @Override
    public int getLayoutResId() {
        return R.layout.activity_message;
    }

    /**
     * 获取消息数据
     */
    public final void fetchMessages(int page) {
        // The page number is sent as a string. Any exception, such as one from reading the session
        // user info, is printed and swallowed, so no request is made for that call.
        try {
            mPresenter.fetchNotifications(AppSession.getInstance().getUserInfo().getUserId(),
                    AppSession.getInstance().getUserInfo().getOrgId(), statusCode, page + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化消息列表
     */
    public final void initList() {
        mAdapter = new MessageAdapter(this, R.layout.item_home_message, new ArrayList<>());
        // Clicks on the rl_message child of each row are registered with the adapter.
        mAdapter.addChildClickViewIds(R.id.rl_message);
        mRecyclerView.setItemViewCacheSize(110);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        // 加载下一页
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // After page 1 has loaded, the first load-more requests page 2, the next one page
                // 3, and so on.
                pageNum++;
                isFirstPage = false;
                fetchMessages(pageNum);
            }
        });

    }

    /**
     * Called from onResume, so returning to the screen always reloads from page 1.
     */
    public void resetAndLoad() {
        isFirstPage = true;
        pageNum = 1;
        fetchMessages(1);
    }

    @Override
    public void stopRefreshing() {
        if (mSwipeRefreshLayout != null) {
            // Stops the refresh spinner after any response; swiping can still refresh.
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    public void showMessages(GetNotificationRsp.NotificationRspData data) {
        stopRefreshing();
        // Null, missing or empty data on a later page ends load-more and keeps the rows already
        // loaded; on the first page it hides the list.
        if (!isFirstPage && (data == null || data.getList() == null || data.getList().size() == 0)) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else if (data == null || data.getList() == null || data.getList().size() == 0) {
            mSearchempty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mSearchempty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            if (isFirstPage) {
                mAdapter.setList(data.getList());
            } else {
                mAdapter.addData(data.getList());
            }
            // The last page ends load-more. Otherwise loadMoreComplete lets the next scroll to the
            // bottom ask for another page.
            if (data.isLastPage()) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.message_title), 0);
        titleDividerStub.setVisibility(View.GONE);
        mPresenter = new MessagePresenter(this, this);

        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posts the reset with a 1 ms delay on a new Handler; it then does the same thing
                // as resetAndLoad.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isFirstPage = true;
                        pageNum = 1;
                        fetchMessages(pageNum);
                    }
                }, 1);
            }
        });
        initList();
        // 添加缺省
        mTvSearchEmpty.setText(getResources().getString(R.string.message_null));
    }

    @Override
    public void onResume() {
        super.onResume();
        resetAndLoad();
    }
}
