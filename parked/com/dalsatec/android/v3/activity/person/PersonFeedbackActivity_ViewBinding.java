/*
 * Connects a PersonFeedbackActivity to its inflated views: the constructor looks up the text field
 * and radio group into the activity's fields and attaches a click listener to the confirm button
 * and the three category buttons that forwards to the activity's onClick. Each clicked view is
 * kept in a field so unbind can later detach its listener; unbind may be called at most once per
 * binding.
 */
package com.dalsatec.android.v3.activity.person;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.android.swipe.childrennurse.R;

public class PersonFeedbackActivity_ViewBinding implements Unbinder {
  public PersonFeedbackActivity target;

  public View viewConfirm;

  public View viewProblem;

  public View viewAdvice;

  public View viewOthers;

  public PersonFeedbackActivity_ViewBinding(final PersonFeedbackActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups fail if an id is absent or of the wrong type, and the quoted text names
    // the member in that failure message.
    target.mEtFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'mEtFeedback'", EditText.class);
    target.mProblemGroup = Utils.findRequiredViewAsType(source, R.id.problem_group, "field 'mProblemGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    viewConfirm = view;
    // The debouncing listener drops a click that arrives too soon after another, which keeps a
    // double tap on confirm from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_problem, "method 'onClick'");
    viewProblem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_advice, "method 'onClick'");
    viewAdvice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_others, "method 'onClick'");
    viewOthers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonFeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtFeedback = null;
    target.mProblemGroup = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewProblem.setOnClickListener(null);
    viewProblem = null;
    viewAdvice.setOnClickListener(null);
    viewAdvice = null;
    viewOthers.setOnClickListener(null);
    viewOthers = null;
  }
}
