/*
 * Collects free-text feedback with a category and hands it to a presenter for submission, closing
 * the screen once the presenter reports success. onCreate must run before any click, since it
 * builds the presenter and the length filter that the submit path relies on; the view fields are
 * filled by the matching binding class. On confirm, empty text stops with a toast; otherwise the
 * checked radio button is mapped to a category code and sent with the session user's id and name.
 */
package com.dalsatec.android.v3.activity.person;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;

import util.StringUtils;
import util.ToastUtils;
import app.user.UserSession;
import com.dalsatec.report.relate.feekback.FeedbackPresenter;
import common.app.core.feature.ui.view.person.IFeedbackView;
import common.base.filter.TextLengthFilter;

public class PersonFeedbackActivity extends Base1Activity implements IFeedbackView {

    @BindView(R.id.et_feedback)
    public EditText mEtFeedback;
    @BindView(R.id.problem_group)
    public RadioGroup mProblemGroup;

    public FeedbackPresenter feedbackPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.v3_activity_setting_feedback;
    }

    /**
     * The three category buttons are routed here too but fall through to the default branch; their
     * choice is only read from the group when confirm is pressed.
     */
    @OnClick({R.id.btn_confirm, R.id.feedback_problem, R.id.feedback_advice, R.id.feedback_others})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                hideKeyboard();
                String feedbackContext = mEtFeedback.getText().toString();
                if (StringUtils.isEmpty(feedbackContext)) {
                    ToastUtils.show(this.getResources().getString(R.string.v3_feedback_input_null));
                    return;
                }
                // Stays empty when no button in the group is checked, and is sent that way.
                String problemType = "";
                switch (mProblemGroup.getCheckedRadioButtonId()) {
                    case R.id.feedback_problem:
                        problemType = "ABNORMAL";
                        break;
                    case R.id.feedback_advice:
                        problemType = "SUGGEST";
                        break;
                    case R.id.feedback_others:
                        problemType = "OTHER";
                        break;
                    default:
                        break;
                }
                feedbackPresenter.submitFeedback(UserSession.getInstance().getUserId(), UserSession.getInstance().getUserName(), problemType, feedbackContext);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleBar(1, this.getResources().getString(R.string.v3_feedback_title), 0);
        titleRightView.setVisibility(View.GONE);

        mEtFeedback.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Setting this array replaces any filters already on the field, so the length limit from
        // the integer resource is the only one left.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new TextLengthFilter(getResources().getInteger(R.integer.context_limit), this);
        mEtFeedback.setFilters(filters);

        this.feedbackPresenter = new FeedbackPresenter(this, this);
    }

    @Override
    public void onFeedbackSuccess() {
        mEtFeedback.setText("");
        finish();
    }

}
