/*
 * Shows the system-message list with pull-to-refresh and load-more paging through
 * MessagePresenter. The page and isRefresh fields are shared state: a refresh resets them to 1 and
 * true, each load-more increments page and clears isRefresh, and showMessages reads isRefresh to
 * choose between replacing and extending the list and to decide what an empty result means.
 * Tapping a message resolves its target through MessgeResolv and then asks the presenter to mark
 * it read by id and position. The callbacks markItemRead, removeMessage and showDeleteDialog then
 * act on single rows by adapter position.
 */
package com.dalsatec.android.v3.fragment.message;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lorlerex.activity.fragment.BaseFragment;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.v3.data.message.GetPushNotificationRsp;
import com.dalsatec.android.personnurse.entity.message.PushNotification;
import com.dalsatec.android.personnurse.message.MessgeResolv;
import com.dalsatec.android.v3.view.SlideRecyclerView;

import util.ToastUtils;
import app.core.android.feature.adapter.message.MessageAdapter;
import app.core.android.feature.presenter.message.MessagePresenter;
import common.nurse.core.module.ui.view.message.UnreadCountView;

import java.util.ArrayList;

/**
 * 系统消息类
 */
public class SystemMessageFragment extends BaseFragment implements UnreadCountView,
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rl_search_empty)
    public RelativeLayout mSearchEmpty;
    @BindView(R.id.recycle_msg)
    public SlideRecyclerView mMsgRecycleView;
    @BindView(R.id.tv_search_empty)
    public TextView mTvSearchEmpty;

    /**
     * Last requested page number; it is 1 after each refresh.
     */
    public int page = 1;
    public MessageAdapter adapter;
    /**
     * True while the pending request is a refresh and false while it is a load-more.
     */
    public boolean isRefresh = true;
    public MessagePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sys_msg;
    }

    @Override
    public void initData() {
        super.initData();
        adapter = new MessageAdapter(getContext(), this, R.layout.item_sys_message, new ArrayList<>());
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: after the first page, page becomes 2 and isRefresh false, so the reply
                // for page 2 is appended rather than replacing the rows.
                page++;
                isRefresh = false;
                requestData(page);
            }
        });
        presenter = new MessagePresenter(this, getContext());
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mMsgRecycleView.setLayoutManager(mLayoutManager);
        mMsgRecycleView.setAdapter(adapter);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // 消息跳转
            PushNotification mMsgItem = (PushNotification) adapter1.getData().get(position);
            try {
                // Any exception from resolving the target or from deleteItem is caught and shown
                // as a toast instead of escaping the click handler.
                MessgeResolv messgeResolv = new MessgeResolv(mMsgItem.getTypeId(), mMsgItem.getRedirectId());
                messgeResolv.doMsgCenterBiz();

                // deleteItem only calls presenter.readMessage with the message id and row
                // position; the row is not removed here.
                deleteItem(position, mMsgItem);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToast("跳转异常");
            }
        });

        mTvSearchEmpty.setText(getResources().getString(R.string.msg_notice_null));
    }

    @Override
    public void onRefresh() {
        // isRefresh and page are reset inside the posted task, just before the request, rather
        // than when the swipe fires.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefresh = true;
                page = 1;
                requestData(page);
            }
        }, 1);
    }

    /**
     * Has no effect in this fragment.
     */
    @Override
    public void onPageSelected(int position) {
    }

    public final void requestData(int page) {
        presenter.requestMessages(page);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, replacing any pages added by load-more.
        onRefresh();
    }

    public void stopRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessages(GetPushNotificationRsp.PushNotificationRspData mPushNotificationRspData) {
        // The spinner stops even when the views are already unbound.
        stopRefreshing();
        if (mSearchEmpty == null || mMsgRecycleView == null || adapter == null) {
            return;
        }
        // A null response, a null list and an empty list show the empty view on refresh; during
        // load-more they end loading and keep the rows already shown.
        if (mPushNotificationRspData != null && mPushNotificationRspData.getList() != null && mPushNotificationRspData.getList().size() != 0) {
            mSearchEmpty.setVisibility(View.GONE);
            mMsgRecycleView.setVisibility(View.VISIBLE);
            // Example: a refresh reply of 20 items replaces the rows with those 20; a following
            // load-more reply of 20 appends them, giving 40.
            if (isRefresh) {
                adapter.setList(mPushNotificationRspData.getList());
            } else {
                adapter.addData(mPushNotificationRspData.getList());
            }
            // loadMoreEnd stops further load-more requests after the last page; loadMoreComplete
            // lets the next scroll to the end fire onLoadMore again.
            if (mPushNotificationRspData.isLastPage()) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        } else if (!isRefresh) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mSearchEmpty.setVisibility(View.VISIBLE);
            mMsgRecycleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDeleteDialog(PushNotification mPushNotification, int position) {
        // A null message opens no dialog.
        if (mPushNotification == null) {
            return;
        }
        // In the two-button dialog the first listener confirms the delete and the second cancels;
        // both dismiss the dialog first.
        String cancel = getResources().getString(R.string.v3_main_delete_or);
        ((Base1Activity) mContext).showTwoButtonDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Base1Activity) mContext).dismissDialog();
                try {
                    // The delete is requested by message id and position; the row leaves the list
                    // only if removeMessage is called for that position.
                    presenter.deleteMessage(mPushNotification.getId(), position);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    //刷新列表
                    adapter.notifyItemChanged(position);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Base1Activity) mContext).dismissDialog();
                // Both buttons redraw the row at position, so its view is rebound from the adapter
                // data.
                adapter.notifyItemChanged(position);
            }
        }, cancel, "", false);
    }

    @Override
    public void deleteItem(int position, PushNotification mPushNotification) {
        // Nothing happens for a null message or before initData has created the presenter.
        if (mPushNotification == null || presenter == null) {
            return;
        }
        presenter.readMessage(mPushNotification.getId(), position);
    }

    @Override
    public void removeMessage(int position) {
        // Any exception from removeAt is swallowed and the list stays as it is.
        try {
            if (adapter != null) {
                adapter.removeAt(position);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void markItemRead(int position, PushNotification mPushNotification) {
        try {
            if (adapter != null) {
                // The row is looked up by position, so the position must still index the same
                // message; an out-of-range position throws into the empty catch and nothing
                // changes.
                PushNotification pushNotification = (PushNotification) adapter.getData().get(position);
                pushNotification.setIsRead("READED");
                adapter.setData(position, pushNotification);
                adapter.notifyItemChanged(position);
            }
        } catch (Exception e) {

        }
    }

}
