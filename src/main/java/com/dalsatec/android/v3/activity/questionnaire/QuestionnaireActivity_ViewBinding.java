/*
 * Binds QuestionnaireActivity's title text, its question container and its handle button, and
 * sends button taps through a debouncing listener to onCLick. unbind clears the three activity
 * fields and then the listener. It throws if the binding was already cleared, so it must run at
 * most once per constructor call.
 */
package com.dalsatec.android.v3.activity.questionnaire;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class QuestionnaireActivity_ViewBinding implements Unbinder {
    public QuestionnaireActivity target;

    /**
     * A second reference to the button, kept here so the listener can still be removed after the
     * activity's mBtnHandle is set to null.
     */
    public View handleButtonView;

    public QuestionnaireActivity_ViewBinding(final QuestionnaireActivity target, View source) {
        this.target = target;

        View view;
        target.mQuestionnaireTitle = Utils.findRequiredViewAsType(source, R.id.tv_questionnaire_title, "field 'mQuestionnaireTitle'", TextView.class);
        target.mLlQuestionnaire = Utils.findRequiredViewAsType(source, R.id.ll_questionnaire, "field 'mLlQuestionnaire'", LinearLayout.class);
        // A single required lookup backs both the mBtnHandle field and the click binding. The
        // description string names both for the error message.
        view = Utils.findRequiredView(source, R.id.btn_handle, "field 'mBtnHandle' and method 'onCLick'");
        // castView checks the found view is a Button before it is stored.
        target.mBtnHandle = Utils.castView(view, R.id.btn_handle, "field 'mBtnHandle'", Button.class);
        handleButtonView = view;
        // Rapid repeat taps are dropped until the main thread re-enables debounced clicks, so
        // onCLick runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCLick(v);
            }
        });
    }

    @Override
    public void unbind() {
        QuestionnaireActivity target = this.target;
        // Guards against a second unbind, which would otherwise find these fields already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mQuestionnaireTitle = null;
        target.mLlQuestionnaire = null;
        target.mBtnHandle = null;

        // The listener captures target, so it is detached before the last reference is dropped.
        handleButtonView.setOnClickListener(null);
        handleButtonView = null;
    }
}
