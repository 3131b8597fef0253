/*
 * Shows a paged list of push notifications for one notification menu. initData creates the
 * presenter and the MsgAdapter, installs an empty view and tags the adapter with the menu's type.
 * loadData asks the presenter for page pageIndex of that type, and onAttentionLoaded passes each
 * result to showPageData. Tapping an item opens its target through MessgeResolv's message-center
 * path and then reports it as read. markItemRead switches a row to read and redraws it.
 */
package com.dalsatec.android.personnurse.fragment.message;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.RecyclerBinding;

import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.entity.message.NotificationAttention;
import com.dalsatec.android.personnurse.entity.message.NotificationMenusData;
import com.dalsatec.android.personnurse.entity.message.PushNotification;
import com.dalsatec.android.personnurse.fragment.BaseRecycleFragment;
import com.dalsatec.android.personnurse.message.MessgeResolv;

import messagereport.NotificationPresenter;

import message.MsgListView;

import app.notification.MsgAdapter;

import util.ToastUtils2;

public class SystemMsgFragment extends BaseRecycleFragment<RecyclerBinding>
        implements MsgListView {

    public MsgAdapter messageAdapter;

    /**
     * Assigned only in initData, so loadData, which uses it without a null check, must not run
     * before initData.
     */
    public NotificationPresenter presenter;

    /**
     * Its type selects both the pages requested in loadData and the adapter category set in
     * initData.
     */
    public NotificationMenusData menusData;

    public SystemMsgFragment(NotificationMenusData menusData) {
        super();
        this.menusData = menusData;
    }

    /**
     * Leaves menusData null, so loadData requests nothing and initData sets no adapter
     * category.
     */
    public SystemMsgFragment() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.v4_fragment_message_list;
    }

    @Override
    public void loadData() {
        if (menusData != null) {
            // The page index is sent as text, and the second argument is the fixed string "10".
            presenter.addAttention(pageIndex + "", "10", menusData.getType());
        }
    }

    /**
     * Does nothing when the notification is null or the presenter is not yet created; otherwise
     * sends the id together with the list position.
     */
    public void deleteNotification(int position, PushNotification pushNotification) {
        if (pushNotification != null) {
            if (presenter != null) {
                presenter.readPushNotification(pushNotification.getId(), position);
            }
        }
    }

    @Override
    public void onAttentionLoaded(NotificationAttention bean) {
        if (bean != null) {
            // A null result adds no page, but the placeholder visibility below is still updated
            // from the adapter's current data.
            showPageData(bean.isLastPage(), bean.getList());
        }
        if (contentBinding != null && contentBinding.placeholderView != null) {
            if (adapter.getData().isEmpty()) {
                contentBinding.placeholderView.setVisibility(View.GONE);
            } else {
                contentBinding.placeholderView.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onNotificationClick(int position, PushNotification pushNotification) {
        // Uses the message-center path, with the hosting activity held weakly so that callbacks
        // can show dialogs; any exception, including a null notification, ends in the toast.
        try {
            new MessgeResolv(pushNotification.getTypeId(), pushNotification.getRedirectId()).setWeakReference
                    (getActivity()).doMsgCenterBiz();
            // Runs only if resolving did not throw, so a failed jump leaves the item unreported.
            deleteNotification(position, pushNotification);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils2.show("跳转异常");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter must exist before loadData runs and before any row tap calls
        // deleteNotification.
        presenter = new NotificationPresenter(context, this);

        // Starts with null data; the fragment is passed in as the listener for clicks.
        messageAdapter = new MsgAdapter(context, R.layout.v3_msg_attention_item, null, this);

        setAdapterWithLoadMore(messageAdapter);

        View emptyView = LayoutInflater.from(context).inflate(R.layout.v4_include_none, null);
        ImageView iv_search_empty = emptyView.findViewById(R.id.ivSearchEmpty);
        iv_search_empty.setImageResource(R.drawable.v3_msg_empty);
        TextView tv_search_empty = emptyView.findViewById(R.id.tvSearchEmpty);
        tv_search_empty.setText(getResources().getString(R.string.v3_msg_empty));
        // The adapter is dereferenced here, so only the menusData check below can be false.
        messageAdapter.setEmptyView(emptyView);
        if (messageAdapter != null && menusData != null) {
            messageAdapter.setCategory(menusData.getType());
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // Must follow super.initView, which is expected to have set up contentBinding.
        recyclerView = contentBinding.recyclerView;
    }

    @Override
    public void markItemRead(int position) {
        ((PushNotification) messageAdapter.getData().get(position)).setIsRead("YES");
        messageAdapter.notifyItemChanged(position);
    }
}
