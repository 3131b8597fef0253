/*
 * Connects FeedbackActivity's four view fields to views under a root view and sends clicks on the
 * reply button to feedback_answer_send; unbind reverses all of it.
 */
package com.dalsatec.android.personnurse.activity.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    public FeedbackActivity target;

    public View viewFeedbackAnswerSend;

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent; the description text names the field and
        // method in that error. The view is kept so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.feedback_answer_send, "field 'mFeedbackAnswerSend' and method 'feedback_answer_send'");
        target.mFeedbackAnswerSend = Utils.castView(view, R.id.feedback_answer_send, "field 'mFeedbackAnswerSend'", Button.class);
        viewFeedbackAnswerSend = view;
        // The debouncing listener filters rapid repeat clicks before they reach
        // feedback_answer_send.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.feedback_answer_send(clickedView);
            }
        });
        target.mFeedbackAnswerMessage = Utils.findRequiredViewAsType(source, R.id.feedback_answer_message, "field 'mFeedbackAnswerMessage'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);
        target.mLlSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'mLlSend'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        // Unbind works only once: target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFeedbackAnswerSend = null;
        target.mFeedbackAnswerMessage = null;
        target.mRecyclerView = null;
        target.mLlSend = null;

        // Removes the click listener so the button no longer references the activity through the
        // anonymous listener.
        viewFeedbackAnswerSend.setOnClickListener(null);
        viewFeedbackAnswerSend = null;
    }
}
