/*
 * Shows one feedback thread as a chat list and lets the user reply while it polls the server for
 * new messages. onCreate reads the thread id, title and state from the intent, then builds the
 * list and loads the chats. It then queues a delayed message 0 on the handler, and the handler
 * calls onRefresh, which reloads and queues the next one; this chain runs until onDestroy removes
 * the pending message. Replies go through the presenter. The send button stays disabled while a
 * send is pending, and onChatSent or onSendError turns it back on.
 */
package com.dalsatec.android.personnurse.activity.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.billy.android.swipe.childrennurse.old.activity.Base2Activity;
import com.dalsatec.android.personnurse.entity.feedback.FeedbackChat;
import com.dalsatec.android.swipe.childrennurse.R;

import com.dalsatec.report.relate.feekback.FeedbackAdapter;
import com.dalsatec.report.relate.feekback.FeedbackPresenter;
import common.nurse.app.core.session.AppSession;
import app.nurse.module.common.util.KeyboardHelper;
import util.StringUtils;
import util.ToastUtils;
import com.dalsatec.report.relate.feekback.FeedbackView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 功能：聊天显示
 */

public class FeedbackActivity extends Base2Activity implements FeedbackView {

    public FeedbackPresenter presenter;
    public FeedbackAdapter mAdapter;
    /**
     * 意见反馈id
     */
    public String feedbackId;
    /**
     * 意见反馈状态
     */
    public int feedbackState;
    @BindView(R.id.feedback_answer_send)
    public Button mFeedbackAnswerSend;
    @BindView(R.id.feedback_answer_message)
    public EditText mFeedbackAnswerMessage;
    @BindView(R.id.recycle)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_send)
    public LinearLayout mLlSend;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_feedback;
    }

    /**
     * Holds the activity only through a weak reference, so a delayed message waiting in the queue
     * does not keep a finished activity alive; once the activity is collected, message 0 is
     * ignored and the polling chain stops.
     */
    public static class FeedbackHandler extends Handler {

        public WeakReference<FeedbackActivity> activityWeakReference;

        public FeedbackHandler(FeedbackActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            FeedbackActivity activity = activityWeakReference.get();
            //检测message-id
            if (msg.what == 0 && activity != null) {
                activity.onRefresh();
            }
        }
    }

    /**
     * Created during construction with no explicit looper, so it uses the looper of the thread
     * that constructs the activity.
     */
    public FeedbackHandler handler = new FeedbackHandler(this);

    /**
     * Asks the presenter for this thread's chats, using the session's user and organisation ids;
     * the result comes back through onChatsLoaded.
     */
    public final void loadFeedback() {
        presenter.fetchChats(feedbackId, AppSession.getInstance().getUserId(), AppSession.getInstance().getOrgId());
    }

    public final void scheduleRefresh() {
        // Posts message 0 after 5 * 1000 = 5000 ms. Each call adds one more pending message, so
        // calling this twice without a matching removal would run two polling chains.
        handler.sendEmptyMessageDelayed(0, 5 * 1000);
    }

    @Override
    public void onChatsLoaded(ArrayList<FeedbackChat> chatList) {
        if (chatList != null) {
            // Compares only counts: with 4 chats shown and 4 returned, nothing is redrawn or
            // scrolled, so a list of equal size is never applied. A null list is ignored entirely.
            if (chatList != null && chatList.size() == mAdapter.getItemCount()) {
                return;
            }
            mAdapter.setList(chatList);
            // Jumps to the last index, for example position 5 when there are 6 chats.
            mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String title = "";
        if (intent != null) {
            // The title comes from the "feedbacktitle" extra; when it is missing or empty, the
            // string resource is used instead.
            title = intent.getStringExtra("feedbacktitle");
        }
        if (!StringUtils.isEmpty(title)) {
            initTitleBar(1, title, 0);
        } else {
            initTitleBar(1, getResources().getString(R.string.feedback_title), 0);
        }
        titleDividerStub.setVisibility(View.GONE);
        presenter = new FeedbackPresenter(this, FeedbackActivity.this);
        feedbackId = getIntent().getStringExtra("feedbackid");
        feedbackState = getIntent().getIntExtra("feedbackstate", 0);
        // State 1 hides the reply bar. Any other value, including the default 0 when the extra is
        // absent, leaves the bar visible.
        if (feedbackState == 1) {
            mLlSend.setVisibility(View.GONE);
        } else {
            mLlSend.setVisibility(View.VISIBLE);
        }
        // The adapter starts with no data, and loadFeedback fills it through onChatsLoaded.
        mAdapter = new FeedbackAdapter(this, R.layout.adapter_feedback, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(FeedbackActivity.this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemViewCacheSize(100);
        mRecyclerView.setAdapter(mAdapter);
        loadFeedback();
        KeyboardHelper helper = new KeyboardHelper(this);
        helper.setListener(new KeyboardHelper.OnKeyboardListener() {
            @Override
            public void onKeyboardStateChanged(boolean state, int keyboardHeight) {
                if (state) {
                    // When the keyboard opens, the list jumps to the newest chat so it stays
                    // visible above the keyboard.
                    mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
                }
            }
        });
        mFeedbackAnswerSend.setEnabled(true);
        // Starts the polling chain that onRefresh keeps going.
        scheduleRefresh();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops the pending message 0 so that no reload or reschedule happens after destroy.
            handler.removeMessages(0);
        }
    }

    @OnClick(R.id.feedback_answer_send)
    public void feedback_answer_send(View view) {
        // When the input is empty, a toast is shown and nothing is sent.
        if (StringUtils.isEmpty(mFeedbackAnswerMessage.getText().toString())) {
            ToastUtils.show(getResources().getString(R.string.feedback_inputmsg));
            return;
        }
        // Disabled so that no second send starts before onChatSent or onSendError re-enables the
        // button.
        mFeedbackAnswerSend.setEnabled(false);
        presenter.sendChat(AppSession.getInstance().getUserId(), AppSession.getInstance().getOrgId(), feedbackId, mFeedbackAnswerMessage.getText().toString());
    }

    @Override
    public void onChatSent(FeedbackChat newChat) {
        if (newChat != null) {
            mAdapter.j(newChat);
            mRecyclerView.smoothScrollToPosition(mAdapter.getData().size());
        }
        // The input is cleared and the button re-enabled even when newChat is null.
        mFeedbackAnswerMessage.setText("");
        mFeedbackAnswerSend.setEnabled(true);
    }

    @Override
    public void onSendError() {
        mFeedbackAnswerSend.setEnabled(true);
    }

    //重新加载数据并安排下一次刷新
    public final void onRefresh() {
        // Reloads first and then queues the next tick, so only one refresh message is pending at a
        // time.
        loadFeedback();
        scheduleRefresh();
    }
}
