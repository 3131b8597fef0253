/*
 * Shows the user's push notifications as a paged list with pull-to-refresh and load-more, and
 * offers a title-bar entry to customer service (online chat, phone call or office-account QR).
 * Every load goes through requestPage to MessagePresenter, and the response is handled in
 * showMessages. The fields page and isRefreshing are shared by the refresh task, the load-more
 * listener and showMessages: a refresh resets them to 1 and true so rows are replaced, while
 * load-more increments page and clears the flag so rows are appended. Item clicks run MessgeResolv
 * and then ask the presenter to mark the message read; markItemRead and removeMessage then change
 * single adapter rows by position.
 */
package com.dalsatec.android.shanghai.activity.message;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lorlerex.activity.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.v3.data.message.GetPushNotificationRsp;
import com.dalsatec.android.personnurse.entity.message.PushNotification;
import com.dalsatec.android.personnurse.message.MessgeResolv;
import com.dalsatec.android.v3.view.SlideRecyclerView;
import com.luck.picture.lib.permissions.RxPermissions;

import lib.nurse.app.common.im.customer.CustomerServiceHelper;
import common.nurse.app.core.util.Logger;
import util.StringUtils;
import util.ToastUtils;
import app.shared.core.base.ui.list.callback.DataCallback;
import app.shared.core.contact.dialog.listener.ContactPermissionListener;
import app.shared.core.contact.dialog.listener.OfficeAccountQrListener;
import app.core.android.feature.adapter.message.MessageAdapter;
import app.core.android.feature.presenter.message.MessagePresenter;
import app.user.UserSession;
import app.shared.core.feature.util.CallUtils;
import common.nurse.core.module.ui.view.message.UnreadCountView;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 系统消息页面
 *
 */
public class MessageActivity extends Base1Activity implements UnreadCountView, SwipeRefreshLayout.OnRefreshListener, DataCallback {

    /**
     * Filled by MessageActivity_ViewBinding and set back to null by its unbind, which is why
     * stopRefreshing and showMessages check these views for null.
     */
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.rl_search_empty)
    public RelativeLayout mSearchEmpty;

    @BindView(R.id.recycle_msg)
    public SlideRecyclerView mMsgRecycleView;

    @BindView(R.id.tv_search_empty)
    public TextView mTvSearchEmpty;

    /**
     * The presenter, adapter and helper are created only in onCreate; a callback that arrived
     * before that would find them null.
     */
    public MessagePresenter messagePresenter;
    public MessageAdapter messageAdapter;
    public CustomerServiceHelper servicerHelper;

    // 当前页码，从1开始
    public int page = 1;
    // true：刷新时替换列表；false：加载更多时追加
    public boolean isRefreshing = true;

    /**
     * Left empty; page only advances in the load-more listener below.
     */
    @Override
    public void onPageChanged(int page) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sys_msg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar(1, getString(R.string.v3_message_title), R.layout.titlebar_right);
        // 右侧客服按钮图案
        setTitleRightIcons(R.drawable.servicer_icon,true,0,0,false);
        titleExtraView.setVisibility(View.GONE);

        messageAdapter = new MessageAdapter(this, this, R.layout.item_sys_message,
                new ArrayList<>());
        messageAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incrementing before the request means the first load-more after a refresh asks
                // for page 2, and clearing isRefreshing makes showMessages append instead of
                // replace.
                page++;
                isRefreshing = false;
                requestPage(page);
            }
        });
        messagePresenter = new MessagePresenter(this, this);
        servicerHelper = new CustomerServiceHelper(this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mMsgRecycleView.setLayoutManager(layoutManager);
        mMsgRecycleView.setAdapter(messageAdapter);
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Assumes every adapter item is a PushNotification; any other type would throw
                // ClassCastException, which the catch below turns into a toast.
                PushNotification temp = (PushNotification) adapter.getData().get(position);

                // If MessgeResolv throws, openNotification is skipped, so the message is not
                // marked read and the user sees the error toast instead.
                try {
                    MessgeResolv painResolv = new MessgeResolv(temp.getTypeId(),
                            temp.getRedirectId());
                    painResolv.doMsgCenterBiz();
                    openNotification(position, temp);

                } catch (Exception ex) {
                    ex.printStackTrace();
                    ToastUtils.show("跳转异常");
                }

            }
        });

        mTvSearchEmpty.setText(getResources().getString(R.string.msg_notice_null));
    }

    @Override
    public void startCustomerService(final String targetId, String title, String icon_url) {
        // With an empty id, no target id is saved and no conversation starts; the user only gets
        // the "no online service" toast.
        if (StringUtils.isEmpty(targetId)) {
            ToastUtils.show(getResources().getString(R.string.customerservice_online_null));
            return;
        }

        servicerHelper.saveTargetId("" + targetId);
        startConversation(MessageActivity.this, Conversation.ConversationType.PRIVATE, targetId, title, icon_url);

    }

    // 去除消息、
    @Override
    public void removeMessage(int position) {
        // Any failure, such as a position that is no longer in range, is swallowed so that a late
        // presenter callback cannot crash the page.
        try {
            if (null != messageAdapter) {
                messageAdapter.removeAt(position);
            }
        } catch (Exception e) {
        }
    }

    // 标记已读
    @Override
    public void markItemRead(int position, PushNotification pushNotification) {
        try {
            if (null != messageAdapter) {
                // The item is changed in place and written back, then notifyItemChanged redraws
                // only that row with its read state.
                PushNotification temp = (PushNotification) messageAdapter.getData().get(position);

                temp.setIsRead("READED");
                messageAdapter.setData(position, temp);
                messageAdapter.notifyItemChanged(position);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The single entry point for loading a page; both refresh and load-more call it.
     */
    public final void requestPage(int page) {
        messagePresenter.requestMessages(page);
    }

    public void showOfficeAccountQr() {

        // 延迟显示
        new Handler().postDelayed(() -> {
            showCustomDialog(this,Gravity.CENTER,R.layout.v3_office_account_qr_show, new OfficeAccountQrListener(this) );
        }, 100L);

    }

    /**
     * Start conversation.
     *
     * @param context          上下文，非Activity时以新任务启动
     * @param conversationType 会话类型
     * @param targetId         目标id
     * @param title            标题
     * @param url              链接
     */
    public void startConversation(Context context, io.rong.imlib.model.Conversation.ConversationType conversationType, String targetId, String title, String url) {
        // All three values are required to build the conversation URI; if any is missing, the call
        // is logged and nothing is started.
        if (context == null || TextUtils.isEmpty(targetId) || conversationType == null) {
            Logger.error("startConversation. context, targetId or conversationType can not be empty!!!");
            return;
        }

        String appPackage = (context.getApplicationInfo().packageName);
        Uri uri = Uri.parse("rong://" + appPackage).buildUpon().appendPath("conversation")
                .appendPath(conversationType.getName().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .appendQueryParameter("url", url)
                .build();

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        // A non-Activity context has no task to join, and Android requires FLAG_ACTIVITY_NEW_TASK
        // when starting an activity from one.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.setPackage(appPackage);
        context.startActivity(intent);
    }

    @Override
    public void showContactDialog() {
        // 联系客服弹窗
        showCustomDialog(this,R.layout.contact_custom_servicer, new BaseActivity.DialogInitializer() {
            @Override
            public void initialize(View view, Dialog alertDialog) {
                ImageView i = view.findViewById(R.id.im_close);
                // Each button in this dialog hides the dialog first, and only then performs its
                // action.
                i.setOnClickListener(view1 -> {
                    if (isShowing()){
                        hideDialog();
                    }
                });
                // 跳转在线客服
                RelativeLayout call = view.findViewById(R.id.rl_online_service);
                call.setOnClickListener(view1 -> {
                    if (isShowing()){
                        hideDialog();
                    }
                    // Asks for online service using the current session's user id and name.
                    servicerHelper.requestOnlineService(UserSession.getInstance().getUserId(),UserSession.getInstance().getUserName());
                });

                // 拨打电话
                RelativeLayout dial = view.findViewById(R.id.rl_dial);
                dial.setOnClickListener(view1 -> {
                    if (isShowing()){
                        hideDialog();
                    }

                    try {
                        // A failure to start the call is only printed; the dialog is already
                        // closed at this point.
                        CallUtils.call(MessageActivity.this,getResources().getString(R.string.old_phone));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

                // 公众号
                RelativeLayout office_account = view.findViewById(R.id.rl_office_account_contact);
                office_account.setOnClickListener(view1 -> {
                    if (isShowing()){
                        hideDialog();
                    }
                    try {

                        // 初始化权限
                        RxPermissions rxPermission = new RxPermissions(MessageActivity.this);
                        rxPermission.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new ContactPermissionListener(MessageActivity.this));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                });
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so a change made on another screen is shown, and
        // any extra pages loaded earlier are dropped.
        onRefresh();
    }

    public void stopRefreshing() {
        if (null != mSwipeRefreshLayout)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showDeleteDialog(final PushNotification note, final int position) {
        if (note == null)
            return;

        final String title = getResources().getString(R.string.v3_main_delete_or);
        // Both the confirm and cancel handlers call notifyItemChanged on the row in the end, even
        // when deleteMessage throws, so the row is redrawn either way.
        showTwoButtonDialog(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();

                try {
                    messagePresenter.deleteMessage(note.getId(), position);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    messageAdapter.notifyItemChanged(position);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
                messageAdapter.notifyItemChanged(position);
            }
        }, title, "", false);
    }

    @Override
    public void showMessages(GetPushNotificationRsp.PushNotificationRspData pushNotificationRspData) {
        // Stops the spinner before the null checks, so it also stops when the views are already
        // unbound.
        stopRefreshing();
        if (null == mSearchEmpty || null == mMsgRecycleView || null == messageAdapter)
            return;

        // A null, empty or list-less response shows the empty view on refresh; during load-more it
        // ends loading and keeps the rows already shown.
        if (null != pushNotificationRspData && null != pushNotificationRspData.getList() && pushNotificationRspData.getList().size() != 0) {
            mSearchEmpty.setVisibility(View.GONE);
            mMsgRecycleView.setVisibility(View.VISIBLE);

            // setList replaces the whole list after a refresh, and addData appends a load-more
            // page to the rows already shown.
            if (isRefreshing)
                messageAdapter.setList(pushNotificationRspData.getList());
            else
                messageAdapter.addData(pushNotificationRspData.getList());

            // loadMoreEnd stops further load-more requests, while loadMoreComplete allows the next
            // page to be requested.
            if (pushNotificationRspData.isLastPage()) {
                messageAdapter.getLoadMoreModule().loadMoreEnd();
            } else messageAdapter.getLoadMoreModule().loadMoreComplete();
        } else if (!isRefreshing) {
            messageAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mSearchEmpty.setVisibility(View.VISIBLE);
            mMsgRecycleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void openNotification(int position, PushNotification msg) {
        if (msg == null)
            return;

        // Reports the message id together with its list position to the presenter.
        if (messagePresenter != null)
            messagePresenter.readMessage(msg.getId(), position);
    }

    @Override
    public void onRefresh() {
        // 延迟刷新
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshing = true;
                page = 1;
                requestPage(page);
            }
        }, 1);
    }

}
