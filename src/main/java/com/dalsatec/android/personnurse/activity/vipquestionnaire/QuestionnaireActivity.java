/*
 * Shows a questionnaire one question per screen, building rows for text, number, date,
 * single-choice and multi-choice questions in one container and sending the collected answers to
 * the presenter. Data arrives in onDataLoaded, which fills the question, relation and
 * stored-answer lists and calls showNextQuestion. showNextQuestion skips questions whose
 * isDefaultShow is NO unless a relation with action SHOW matches a stored answer. Every row
 * listener writes through saveAnswer, which keeps answerDetails (stored plus edited answers, used
 * for prefill and relation checks) and savedAnswerDetails (only answers saved on this screen, used
 * for submission) in step. The next button checks the current answer, saves it, and then either
 * advances or submits; the exit dialog also submits whatever has been saved so far.
 */
package com.dalsatec.android.personnurse.activity.vipquestionnaire;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.databinding.QuestionnaireBindingBase;

import app.navigation.AppPaths;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import app.main.core.mvp.view.ui.questionnaire.IQuestionnaireView;

import com.lorlerex.activity.BaseActivity;
import com.dalsatec.android.personnurse.R;
import com.dalsatec.android.personnurse.activity.KsBaseActivity;
import com.dalsatec.android.personnurse.entity.vipquestionnaire.QuestionnaireAnswer;
import com.dalsatec.android.personnurse.entity.vipquestionnaire.QuestionnaireAnswerDetail;
import com.dalsatec.android.personnurse.entity.vipquestionnaire.QuestionnaireDetailAnswer;
import com.dalsatec.android.personnurse.entity.vipquestionnaire.QuestionnaireRelation;
import com.dalsatec.android.personnurse.entity.vipquestionnaire.QuestionnaireRspData;
import com.dalsatec.android.personnurse.entity.vipquestionnaire.QuestionnaireType;

import app.main.core.mvp.presenter.questionnaire.QuestionnairePresenter;

import com.bigkoo.pickerview.view.TimePickerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import util.StringUtils;
import util.ToastUtils2;
import utils.DateFormatUtils;

/**
 * Besides the next button, its entry points are the IQuestionnaireView callbacks onDataLoaded,
 * onBackClick and onExitRequested.
 */
public class QuestionnaireActivity extends KsBaseActivity<QuestionnaireBindingBase> implements IQuestionnaireView {
    public TextView questionText;
    public LinearLayout questionContainer;
    public Button nextButton;
    /**
     * Row views of the question on screen, in the order they were added. The choice listeners
     * index this list with the same position they use in the question's option list, so it is
     * cleared together with the container before each new question.
     */
    public ArrayList<View> answerViews = new ArrayList<>();
    public QuestionnairePresenter presenter;

    /**
     * Last response given to onDataLoaded; the three lists below are taken from it.
     */
    public QuestionnaireRspData rspData;
    /**
     * Answers keyed by question id. It starts as the stored answers from the response and
     * saveAnswer updates it in place. It feeds prefill in the add*Question methods and the
     * relation checks in isQuestionShown.
     */
    public ArrayList<QuestionnaireAnswerDetail> answerDetails;
    /**
     * Questions in display order; currentIndex points into this list.
     */
    public ArrayList<QuestionnaireType> questions;
    /**
     * Show rules read by isQuestionShown. Each one names a source question, an answer id, the
     * affected question and an action.
     */
    public ArrayList<QuestionnaireRelation> relations;
    /**
     * Position in questions of the question on screen. It is -1 before the first question is
     * shown. It can reach questions.size() when every remaining question was skipped as hidden,
     * and the next button treats that as ready to submit.
     */
    public int currentIndex = -1;
    /**
     * Holds only the answers saved while this screen is open, one per question id. This is the
     * list passed to presenter.submit, so answers that came only from the response and were never
     * saved here are not in it.
     */
    public ArrayList<QuestionnaireAnswerDetail> savedAnswerDetails = new ArrayList<>();
    /**
     * Rebuilt by showDatePicker for each date question and shown only when the date row is tapped.
     */
    public TimePickerView timePicker;
    /**
     * Label of the date question on screen; the picker's selection callback writes to it.
     */
    public TextView dateText;
    /**
     * Set by updateNextButton when the question after the penultimate one would be hidden or is
     * null. The next button then submits instead of advancing.
     */
    public boolean lastQuestion = false;

    @Override
    public int getLayoutId() {
        return R.layout.ks_activity_vipquestionnaire;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.v3_questionnaire_title), R.layout.titlebar_right1);
        titleBar.setVisibility(View.GONE);

        questionText = contentBinding.tvQuestionnaireTitle;
        questionContainer = contentBinding.llQuestionnaire;
        nextButton = contentBinding.btnHandle;


        // The views are bound before init, because rendering in onDataLoaded writes into
        // questionText, questionContainer and nextButton.
        presenter = new QuestionnairePresenter(this, this);
        presenter.init();


        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The check runs 300 ms after the tap, on the main thread, and reads the fields as
                // they stand then. Any exception is swallowed, so a failed check or submit leaves
                // the screen unchanged.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // questions stays null until onDataLoaded has run, so a tap before
                            // that does nothing.
                            if (questions != null) {
                                // currentIndex equals questions.size() when showNextQuestion found
                                // no visible question left. There is nothing to check then, so the
                                // saved answers are submitted directly.
                                if (currentIndex >= questions.size()) {
                                    presenter.submit(savedAnswerDetails);
                                    return;
                                }
                                QuestionnaireType question = questions.get(currentIndex);
                                // findAnswerDetail returns a fresh detail when none is stored. An
                                // unanswered question therefore reaches the type checks with a
                                // null answer and fails them.
                                QuestionnaireAnswerDetail answerDetail = findAnswerDetail(question.getId());
                                boolean answered = false;
                                if (answerDetail != null) {
                                    String questionType = question.getType();
                                    // Text, number and date questions need non-empty meta. Single
                                    // choice needs a selected id that passes isAnswerValid. Multi
                                    // choice needs a non-empty list in which every entry has an id
                                    // and passes isAnswerValid. A missing or unknown type leaves
                                    // answered false, so such a question cannot be passed.
                                    if (!StringUtils.isEmpty(questionType)) {
                                        if (questionType.equals("INPUT_TEXT")) {
                                            QuestionnaireDetailAnswer answer = answerDetail.getAnswer();
                                            if (answer != null) {
                                                if (!StringUtils.isEmpty(answer.getMeta())) {
                                                    answered = true;
                                                }
                                            }
                                        } else if (questionType.equals("INPUT_NUMBER")) {
                                            QuestionnaireDetailAnswer answer = answerDetail.getAnswer();
                                            if (answer != null) {
                                                if (!StringUtils.isEmpty(answer.getMeta())) {
                                                    answered = true;
                                                }
                                            }
                                        } else if (questionType.equals("SINGLE_CHOICE")) {
                                            QuestionnaireDetailAnswer answer = answerDetail.getAnswer();
                                            if (answer != null) {
                                                if (!StringUtils.isEmpty(answer.getId())) {
                                                    if (isAnswerValid(question, answer)) {
                                                        answered = true;
                                                    }
                                                }
                                            }
                                        } else if (questionType.equals("INPUT_DATE")) {
                                            QuestionnaireDetailAnswer answer = answerDetail.getAnswer();
                                            if (answer != null) {
                                                if (!StringUtils.isEmpty(answer.getMeta())) {
                                                    answered = true;
                                                }
                                            }
                                        } else if (questionType.equals("MULTI_CHOICE")) {
                                            // One bad entry resets answered to false and stops the
                                            // loop. For example, with two entries where the second
                                            // lacks required text, the question fails even though
                                            // the first entry passed. An empty list never enters
                                            // the loop and stays unanswered.
                                            ArrayList<QuestionnaireDetailAnswer> answers = answerDetail.getAnswers();
                                            if (answers != null && answers.size() > 0) {
                                                for (int i = 0; i < answers.size(); i++) {
                                                    QuestionnaireDetailAnswer answer = answers.get(i);
                                                    if (answer != null) {
                                                        if (!StringUtils.isEmpty(answer.getId())) {
                                                            if (isAnswerValid(question, answer)) {
                                                                answered = true;
                                                            } else {
                                                                answered = false;
                                                                break;
                                                            }
                                                        } else {
                                                            answered = false;
                                                            break;
                                                        }
                                                    } else {
                                                        answered = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                if (!answered) {
                                    ToastUtils2.show(getResources().getString(R.string.v3_questionnaire_write_null));
                                    return;
                                }

                                // Saving here puts the answer into savedAnswerDetails even when it
                                // came only from the response and was never edited, so prefilled
                                // answers are still submitted.
                                saveAnswer(question.getId(), answerDetail);
                                if (questions != null && questions.size() > 0) {
                                    // lastQuestion covers the case where the final question would
                                    // be hidden. For example, with 4 questions, on index 2 with
                                    // index 3 hidden, this submits instead of moving on.
                                    if (currentIndex == (questions.size() - 1) || lastQuestion) {
                                        presenter.submit(savedAnswerDetails);
                                    } else {
                                        showNextQuestion();
                                    }
                                }
                            }

                        } catch (Exception e) {

                        }

                    }
                }, 300);
            }
        });
    }

    /**
     * Finds the chosen option by id among the question's options. It rejects the answer only when
     * that option is WITH_MUST_TEXT and the answer's meta is empty. An id that matches no option,
     * or a question with no options, counts as valid, and WITH_TEXT options never require text.
     */
    public boolean isAnswerValid(QuestionnaireType question, QuestionnaireDetailAnswer answer) {
        boolean answered;
        ArrayList<QuestionnaireAnswer> answersTmp = question.getAnswers();
        if (answersTmp != null && answersTmp.size() > 0) {
            for (int i = 0; i < answersTmp.size(); i++) {
                QuestionnaireAnswer a = answersTmp.get(i);
                if (a.getId().equals(answer.getId())) {
                    if (!StringUtils.isEmpty(a.getAnswerExtendType())) {
                        if (a.getAnswerExtendType().equals("WITH_MUST_TEXT")) {
                            if (StringUtils.isEmpty(answer.getMeta())) {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        answered = true;
        return answered;
    }

    /**
     * Moves to the next question that should be shown and renders it. Starting one past
     * currentIndex, it skips null entries, and skips questions whose isDefaultShow is NO unless
     * isQuestionShown finds a matching SHOW relation. It then stores the stopping position in
     * currentIndex. Example: with 5 questions, on index 1, index 2 hidden and index 3 shown,
     * currentIndex becomes 3.
     */
    public void showNextQuestion() {
        //清除掉原来题目
        clearAnswerViews();

        currentIndex++;
        if (questions != null && questions.size() > 0) {
            QuestionnaireType question = null;
            int i = currentIndex;
            for (; i < questions.size(); i++) {
                question = questions.get(i);
                if (question == null) {
                    continue;
                }
                //是否要隐藏
                if ("NO".equals(question.getIsDefaultShow())) {
                    if (!isQuestionShown(question.getId())) {
                        question = null;
                        continue;
                    }
                }
                break;
            }
            // If every remaining question is skipped, i ends at questions.size() and question is
            // null. Nothing is rendered then, and only the button text is updated.
            currentIndex = i;

            if (question != null) {
                QuestionnaireAnswerDetail answerDetail = findAnswerDetail(question.getId());
                String questionType = question.getType();
                if (!StringUtils.isEmpty(questionType)) {
                    // Text and number questions share one renderer, which switches the keyboard to
                    // digits for INPUT_NUMBER. An unknown type renders no rows.
                    if (questionType.equals("INPUT_TEXT") || questionType.equals("INPUT_NUMBER")) {
                        addInputQuestion(question, answerDetail);
                    } else if (questionType.equals("SINGLE_CHOICE")) {
                        addSingleChoiceQuestion(question, answerDetail);
                    } else if (questionType.equals("INPUT_DATE")) {
                        addDateQuestion(question, answerDetail);
                    } else if (questionType.equals("MULTI_CHOICE")) {
                        addMultiChoiceQuestion(question, answerDetail);
                    }
                }
            }
        }

        // With 5 questions, index 4 shows finish, and so does index 5, which is reached only when
        // all the rest were hidden.
        if (currentIndex >= (questions.size() - 1)) {
            nextButton.setText(getResources().getString(R.string.v3_questionnaire_finish));
        } else {
            nextButton.setText(getResources().getString(R.string.v3_questionnaire_next));
        }

    }

    /**
     * Acts only while the penultimate question is on screen. It checks whether the last question
     * would be shown, given the answers stored so far, and sets both the button text and
     * lastQuestion. A null last question, or one with isDefaultShow NO and no matching SHOW
     * relation, makes this the final step. At any other position nothing changes. It runs from
     * updateOptionStyle, so every selection change re-evaluates it.
     */
    public void updateNextButton() {
        if (questions != null && questions.size() > 0) {
            if (currentIndex == questions.size() - 2) {
                QuestionnaireType nextQuestion = questions.get(currentIndex + 1);
                QuestionnaireType tmp = nextQuestion;
                // Here answered means the last question stays visible. It starts true, so a
                // non-null question without the NO flag always leads to the next text.
                boolean answered = true;
                if (tmp != null) {
                    //是否要隐藏
                    if ("NO".equals(tmp.getIsDefaultShow())) {
                        if (!isQuestionShown(tmp.getId())) {
                            answered = false;
                        }
                    }
                }
                if (answered) {
                    nextQuestion = tmp;
                } else {
                    nextQuestion = null;
                }
                if (nextQuestion == null) {
                    nextButton.setText(getResources().getString(R.string.v3_questionnaire_finish));
                    lastQuestion = true;
                } else {
                    nextButton.setText(getResources().getString(R.string.v3_questionnaire_next));
                    lastQuestion = false;
                }
            }
        }
    }

    /**
     * Returns true when at least one relation targets this question, its source question has a
     * stored answer in answerDetails whose id equals the relation's answer id, and the action is
     * SHOW. Both the single answer and each entry of the multi-choice list are checked. Relations
     * with any other action are ignored and never hide anything, and with no match the result is
     * false. Example: a relation (Q1, answer A, SHOW, affects Q3) makes Q3 visible once Q1's
     * stored answer id is A.
     */
    public boolean isQuestionShown(String targetQuestionId) {
        boolean isShow = false;
        if (relations != null && relations.size() > 0) {
            for (int i = 0; i < relations.size(); i++) {
                QuestionnaireRelation relation = relations.get(i);
                if (relation != null) {
                    if (!StringUtils.isEmpty(relation.getAffectQuestionId())) {
                        if (targetQuestionId.equals(relation.getAffectQuestionId())) {
                            //获取当前的答案
                            if (answerDetails != null && answerDetails.size() > 0) {
                                for (int j = 0; j < answerDetails.size(); j++) {
                                    QuestionnaireAnswerDetail answerDetail = answerDetails.get(j);
                                    if (answerDetail != null) {
                                        if (!StringUtils.isEmpty(answerDetail.getQuestionId())) {
                                            if (!StringUtils.isEmpty(relation.getQuestionId())) {
                                                if (relation.getQuestionId().equals(answerDetail.getQuestionId())) {
                                                    QuestionnaireDetailAnswer answerLocal = answerDetail.getAnswer();
                                                    if (answerLocal != null) {
                                                        if (!StringUtils.isEmpty(answerLocal.getId())) {
                                                            if (!StringUtils.isEmpty(relation.getAnswerId())) {
                                                                if (answerLocal.getId().equals(relation.getAnswerId())) {
                                                                    if (!StringUtils.isEmpty(relation.getRelationAction())) {
                                                                        if (relation.getRelationAction().equals("SHOW")) {
                                                                            isShow = true;
                                                                            // This break leaves only the loop over
                                                                            // answerDetails. The outer loop over relations keeps
                                                                            // running, but isShow is never set back to false, so
                                                                            // the result stays true.
                                                                            break;
                                                                        } else {//不显示
                                                                            //不处理
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }

                                                    //判断多选情况
                                                    ArrayList<QuestionnaireDetailAnswer> answers = answerDetail.getAnswers();
                                                    // Multi-choice answers live in the answers list
                                                    // instead of the single answer, so any one entry
                                                    // that matches the relation's answer id is enough.
                                                    if (answers != null && answers.size() > 0) {
                                                        for (int k = 0; k < answers.size(); k++) {
                                                            QuestionnaireDetailAnswer tmp = answers.get(k);
                                                            if (tmp != null) {
                                                                if (!StringUtils.isEmpty(tmp.getId())) {
                                                                    if (!StringUtils.isEmpty(relation.getAnswerId())) {
                                                                        if (tmp.getId().equals(relation.getAnswerId())) {
                                                                            if (!StringUtils.isEmpty(relation.getRelationAction())) {
                                                                                if (relation.getRelationAction().equals("SHOW")) {
                                                                                    isShow = true;
                                                                                    break;
                                                                                } else {//不显示
                                                                                    //不管
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return isShow;
    }

    public void clearAnswerViews() {
        if (answerViews != null) {
            answerViews.clear();
        }

        if (questionContainer != null) {
            questionContainer.removeAllViews();
        }
    }

    /**
     * Returns the stored detail for the question id, or a new empty detail carrying that id. The
     * new detail is not added to answerDetails here; it enters only through saveAnswer. The id is
     * compared with questionId.equals, so it must not be null.
     */
    public QuestionnaireAnswerDetail findAnswerDetail(String questionId) {
        if (answerDetails != null && answerDetails.size() > 0) {
            for (int i = 0; i < answerDetails.size(); i++) {
                QuestionnaireAnswerDetail answerDetail = answerDetails.get(i);
                if (answerDetail != null) {
                    if (!StringUtils.isEmpty(answerDetail.getQuestionId())) {
                        if (questionId.equals(answerDetail.getQuestionId())) {
                            return answerDetail;
                        }
                    }
                }
            }
        }
        QuestionnaireAnswerDetail answerDetail = new QuestionnaireAnswerDetail();
        answerDetail.setQuestionId(questionId);
        return answerDetail;
    }


    /**
     * Renders a text or number question as one editable row of the shared select-text layout.
     * Stored meta is written into the field before the TextWatcher is attached, so the prefill
     * does not trigger a save. After that, every edit that leaves the field non-empty stores the
     * text through saveAnswer.
     */
    public void addInputQuestion(QuestionnaireType question, QuestionnaireAnswerDetail answerDetail) {
        if (question != null) {
            questionText.setText(question.getQuestion());
            final View inputQuestionnaire = View.inflate(this, R.layout.v3_item_vipquestionnaire_selecttext, null);
            EditText editText = inputQuestionnaire.findViewById(R.id.et_questionnaire);

            String questionType = question.getType();
            if (!StringUtils.isEmpty(questionType)) {
                if (questionType.equals("INPUT_TEXT")) {
                } else if (questionType.equals("INPUT_NUMBER")) {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER); // 数字输入
                }
            }

            if (answerDetail != null && answerDetail.getAnswer() != null) {
                QuestionnaireDetailAnswer answer = answerDetail.getAnswer();
                if (answer != null) {
                    if (!StringUtils.isEmpty(answer.getMeta())) {
                        editText.setText(answer.getMeta());
                    }
                }
            }
            // Tapping anywhere on the row opens the keyboard for the field.
            RelativeLayout rlSelect = inputQuestionnaire.findViewById(R.id.rl_questionnaire);
            rlSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showKeyboard(editText);
                }
            });

            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String input = editText.getText().toString();
                    if (!StringUtils.isEmpty(input)) {
                        // A new answer object replaces the previous one on every edit. Its id
                        // stays empty, because text answers are checked on meta only.
                        QuestionnaireDetailAnswer answer = new QuestionnaireDetailAnswer();
                        answer.setMeta(input);
                        answer.setId("");
                        answerDetail.setAnswer(answer);
                        saveAnswer(question.getId(), answerDetail);
                    }
                }
            });


            // The shared layout also holds a label and a select area used by date questions. They
            // are hidden so that only the field is shown.
            inputQuestionnaire.findViewById(R.id.tv_questionnaire).setVisibility(View.GONE);
            inputQuestionnaire.findViewById(R.id.rl_select).setVisibility(View.GONE);
            inputQuestionnaire.findViewById(R.id.et_questionnaire).setVisibility(View.VISIBLE);
            AddLlQuestionnaire(inputQuestionnaire);
        }
    }


    /**
     * Upserts the detail for the question id into answerDetails. It replaces any entry with that
     * id at the same position, so the order is kept, or appends when none matches, and then does
     * the same in savedAnswerDetails. The same detail object ends up in both lists, so later
     * in-place edits to it are seen by both. Because isQuestionShown reads answerDetails, a saved
     * choice at once changes which questions count as visible.
     */
    public void saveAnswer(String questionId, QuestionnaireAnswerDetail answerDetail) {

        boolean saved = false;
        if (answerDetails != null && answerDetails.size() > 0) {
            for (int i = 0; i < answerDetails.size(); i++) {
                QuestionnaireAnswerDetail old = answerDetails.get(i);
                if (old != null) {
                    if (!StringUtils.isEmpty(old.getQuestionId())) {
                        if (questionId.equals(old.getQuestionId())) {
                            // Remove followed by add at index i replaces the entry without
                            // shifting the others. The loop keeps going, so any further entries
                            // with the same id are replaced as well.
                            answerDetails.remove(i);
                            answerDetails.add(i, answerDetail);
                            saved = true;
                        }
                    }
                }
            }
        }
        if (!saved) {
            answerDetails.add(answerDetail);
        }

        //用于提交到中间某个时保存
        updateSavedAnswer(questionId, answerDetail);
    }

    /**
     * The same upsert as in saveAnswer, applied to savedAnswerDetails, the list that
     * presenter.submit receives.
     */
    public void updateSavedAnswer(String questionId, QuestionnaireAnswerDetail answerDetail) {

        boolean saved = false;
        //用于提交到最后保存
        if (savedAnswerDetails != null && savedAnswerDetails.size() > 0) {
            for (int i = 0; i < savedAnswerDetails.size(); i++) {
                QuestionnaireAnswerDetail old = savedAnswerDetails.get(i);
                if (old != null) {
                    if (!StringUtils.isEmpty(old.getQuestionId())) {
                        if (questionId.equals(old.getQuestionId())) {
                            savedAnswerDetails.remove(i);
                            savedAnswerDetails.add(i, answerDetail);
                            saved = true;
                        }
                    }
                }
            }
        }

        if (!saved) {
            savedAnswerDetails.add(answerDetail);
        }
    }


    /**
     * Renders one checkbox row per non-null option. A row starts checked if the option's own check
     * flag is set or if its id matches the stored answer's id. A match also sets the flag on the
     * option object, so the row stays checked when the question is shown again. Styles are applied
     * before the listeners are attached, so setting the initial state saves nothing.
     */
    public void addSingleChoiceQuestion(QuestionnaireType question, QuestionnaireAnswerDetail answerDetail) {
        ArrayList<QuestionnaireAnswer> answers = question.getAnswers();
        questionText.setText(question.getQuestion());
        if (answers != null && answers.size() > 0) {
            for (int i = 0; i < answers.size(); i++) {
                QuestionnaireAnswer answer = answers.get(i);
                if (answer != null) {
                    final View checkboxItem1 = View.inflate(this, R.layout.v3_item_vipquestionnaire_checkbox, null);
                    CheckBox checkbox = checkboxItem1.findViewById(R.id.cb_questionnaire);
                    TextView textView = checkboxItem1.findViewById(R.id.tv_questionnaire);
                    EditText editText = checkboxItem1.findViewById(R.id.et_questionnaire);

                    checkbox.setVisibility(View.VISIBLE);
                    checkbox.setChecked(answer.isCheck());

                    if (answerDetail != null) {
                        QuestionnaireDetailAnswer answerLocal = answerDetail.getAnswer();
                        if (answerLocal != null) {
                            if (!StringUtils.isEmpty(answer.getId())) {
                                // Appending an empty string turns a null stored id into text
                                // before the comparison, so a stored answer without an id does not
                                // throw.
                                if (answer.getId().equals(answerLocal.getId() + "")) {
                                    checkbox.setChecked(true);
                                    answer.setCheck(true);
                                    if (!StringUtils.isEmpty(answer.getAnswerExtendType())) {
                                        if ("WITH_TEXT".equals(answer.getAnswerExtendType()) || "WITH_MUST_TEXT".equals(answer.getAnswerExtendType())) {
                                            if (!StringUtils.isEmpty(answerLocal.getMeta())) {
                                                editText.setText(answerLocal.getMeta());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    textView.setVisibility(View.VISIBLE);
                    textView.setText(answer.getName());
                    // The field starts hidden. updateOptionStyle shows it only for a selected
                    // WITH_TEXT or WITH_MUST_TEXT option.
                    editText.setVisibility(View.GONE);

                    updateOptionStyle(answer, checkboxItem1, answer.isCheck());
                    // The field is visible only while this option is selected. Non-empty text is
                    // saved as the answer with this option's id, and clearing the field saves
                    // nothing.
                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String input = editText.getText().toString();
                            if (!StringUtils.isEmpty(input)) {

                                QuestionnaireDetailAnswer answerDetail1 = new QuestionnaireDetailAnswer();
                                answerDetail1.setId(answer.getId());
                                answerDetail1.setMeta(input);
                                answerDetail.setAnswer(answerDetail1);
                                saveAnswer(question.getId(), answerDetail);
                            }
                        }
                    });

                    // finalI is this option's position. The listener uses it for both answers and
                    // answerViews, which relies on rows being added in option order.
                    int finalI = i;
                    checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                            // Checking a row saves it as the single answer and restyles every
                            // other row as unselected. updateOptionStyle calls setChecked(false)
                            // on them, which fires a listener only for a row that was checked
                            // before, so one tap leads to at most one extra unchecked callback.
                            if (isChecked) {
                                if (answerViews != null && answerViews.size() > 0) {
                                    for (int i = 0; i < answerViews.size(); i++) {
                                        if (finalI == i) {
                                            QuestionnaireAnswer a = answers.get(i);
                                            QuestionnaireDetailAnswer answerDetail1 = new QuestionnaireDetailAnswer();
                                            answerDetail1.setId(a.getId());
                                            if (!StringUtils.isEmpty(answer.getAnswerExtendType())) {
                                                if ("WITH_TEXT".equals(answer.getAnswerExtendType()) || "WITH_MUST_TEXT".equals(answer.getAnswerExtendType())) {
                                                    // For text options the field's current text becomes
                                                    // the meta. Other options get empty meta, which
                                                    // isAnswerValid accepts for anything but
                                                    // WITH_MUST_TEXT.
                                                    answerDetail1.setMeta(editText.getText().toString());
                                                } else {
                                                    answerDetail1.setMeta("");
                                                }
                                            } else {
                                                answerDetail1.setMeta("");
                                            }
                                            answerDetail.setAnswer(answerDetail1);
                                            // The answer is saved before this row is styled,
                                            // because updateOptionStyle ends in updateNextButton,
                                            // which reads answerDetails through isQuestionShown.
                                            saveAnswer(question.getId(), answerDetail);

                                            View answerView = answerViews.get(i);
                                            updateOptionStyle(a, answerView, true);
                                        } else {
                                            View answerView = answerViews.get(i);
                                            QuestionnaireAnswer a = answers.get(i);
                                            updateOptionStyle(a, answerView, false);
                                        }
                                    }
                                }
                            } else {
                                // Unchecking only restyles the row and leaves the stored answer as
                                // it was; the answer changes only when another option is checked.
                                View answerView = answerViews.get(finalI);
                                QuestionnaireAnswer a = answers.get(finalI);
                                updateOptionStyle(a, answerView, false);
                            }
                        }
                    });

                    AddLlQuestionnaire(checkboxItem1);
                }
            }
        }
    }

    /**
     * Applies the selected or unselected look to one row and sets its checkbox to match. A
     * selected WITH_TEXT or WITH_MUST_TEXT option shows its text field and uses a smaller label.
     * Unselecting such an option hides the field and empties it; that fires the field's watcher,
     * which saves nothing because the text is empty. Every call ends with updateNextButton.
     */
    public void updateOptionStyle(QuestionnaireAnswer answer, View checkboxItem1, boolean selected) {
        RelativeLayout rlSelect = checkboxItem1.findViewById(R.id.rl_questionnaire);
        TextView textView = checkboxItem1.findViewById(R.id.tv_questionnaire);
        EditText editText = checkboxItem1.findViewById(R.id.et_questionnaire);
        CheckBox checkbox = checkboxItem1.findViewById(R.id.cb_questionnaire);
        // Once the listeners are attached, this re-enters the row's onCheckedChanged, but only
        // when the state actually changes. Passing the state the box already has does nothing.
        checkbox.setChecked(selected);
        if (selected) {
            rlSelect.setBackground(getResources().getDrawable(R.drawable.v3_bg_vipquestionnaire_selected));
            textView.setTextColor(getResources().getColor(R.color.textcolor99old));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            if (answer != null) {
                if (!StringUtils.isEmpty(answer.getAnswerExtendType())) {
                    if ("WITH_TEXT".equals(answer.getAnswerExtendType()) || "WITH_MUST_TEXT".equals(answer.getAnswerExtendType())) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                        editText.setVisibility(View.VISIBLE);
                    }
                }
            }
            editText.setTextColor(getResources().getColor(R.color.textcolor99old));
            editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        } else {
            rlSelect.setBackground(getResources().getDrawable(R.drawable.v3_bg_vipquestionnaire_unselect));
            textView.setTextColor(getResources().getColor(R.color.textcolor89));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            if (answer != null) {
                if (!StringUtils.isEmpty(answer.getAnswerExtendType())) {
                    if ("WITH_TEXT".equals(answer.getAnswerExtendType()) || "WITH_MUST_TEXT".equals(answer.getAnswerExtendType())) {
                        editText.setVisibility(View.GONE);
                        editText.setText("");
                    }
                }
            }
        }

        updateNextButton();
    }


    /**
     * Renders one checkbox row per non-null option of a multi-choice question. answerUserList is
     * the same list object as answerDetail's answers, so every add, remove or meta change below
     * edits the detail directly, and saveAnswer then stores that detail. A row starts checked from
     * the option's flag or from any stored entry with the same id.
     */
    public void addMultiChoiceQuestion(QuestionnaireType question, QuestionnaireAnswerDetail answerDetail) {
        ArrayList<QuestionnaireAnswer> answers = question.getAnswers();
        questionText.setText(question.getQuestion());
        // A detail without a list gets an empty one first, so answerUserList is never null in the
        // listeners.
        if (answerDetail != null && answerDetail.getAnswers() == null) {
            answerDetail.setAnswers(new ArrayList<>());
        }
        ArrayList<QuestionnaireDetailAnswer> answerUserList = answerDetail.getAnswers();

        if (answers != null && answers.size() > 0) {
            for (int i = 0; i < answers.size(); i++) {
                QuestionnaireAnswer answer = answers.get(i);
                if (answer != null) {
                    final View checkboxItem1 = View.inflate(this, R.layout.v3_item_vipquestionnaire_checkbox1, null);
                    CheckBox checkbox = checkboxItem1.findViewById(R.id.cb_questionnaire);
                    TextView textView = checkboxItem1.findViewById(R.id.tv_questionnaire);
                    EditText editText = checkboxItem1.findViewById(R.id.et_questionnaire);

                    checkbox.setVisibility(View.VISIBLE);
                    checkbox.setChecked(answer.isCheck());
                    if (answerUserList != null && answerUserList.size() > 0) {
                        for (int j = 0; j < answerUserList.size(); j++) {
                            QuestionnaireDetailAnswer answerLocal = answerUserList.get(j);
                            if (answerLocal != null) {
                                if (!StringUtils.isEmpty(answer.getId())) {
                                    if (answer.getId().equals(answerLocal.getId() + "")) {
                                        checkbox.setChecked(true);
                                        answer.setCheck(true);
                                        if (!StringUtils.isEmpty(answer.getAnswerExtendType())) {
                                            if ("WITH_TEXT".equals(answer.getAnswerExtendType()) || "WITH_MUST_TEXT".equals(answer.getAnswerExtendType())) {
                                                if (!StringUtils.isEmpty(answerLocal.getMeta())) {
                                                    editText.setText(answerLocal.getMeta());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }

                    textView.setText(answer.getName());
                    textView.setVisibility(View.VISIBLE);
                    editText.setVisibility(View.GONE);

                    updateOptionStyle(answer, checkboxItem1, answer.isCheck());
                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            String input = editText.getText().toString();
                            // Non-empty text updates the meta of every stored entry for this
                            // option. When there is none, it adds a new entry with this option's
                            // id, then saves the whole detail.
                            if (!StringUtils.isEmpty(input)) {
                                boolean updated1 = false;
                                if (answerUserList != null && answerUserList.size() > 0) {
                                    for (int i1 = 0; i1 < answerUserList.size(); i1++) {
                                        QuestionnaireDetailAnswer tmp = answerUserList.get(i1);
                                        if (tmp != null) {
                                            if (!StringUtils.isEmpty(tmp.getId())) {
                                                if (tmp.getId().equals(answer.getId())) {
                                                    tmp.setMeta(input);
                                                    updated1 = true;
                                                }
                                            }
                                        }
                                    }
                                }

                                if (!updated1) {
                                    QuestionnaireDetailAnswer answerDetail1 = new QuestionnaireDetailAnswer();
                                    answerDetail1.setId(answer.getId());
                                    answerDetail1.setMeta(input);

                                    answerUserList.add(answerDetail1);
                                }
                                answerDetail.setAnswers(answerUserList);
                                saveAnswer(question.getId(), answerDetail);
                            }
                        }
                    });

                    int finalI = i;
                    checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (answerViews != null && answerViews.size() > 0) {


                                // Restyles the tapped row first and then changes the stored list.
                                // Any exception is swallowed, leaving the list as far as it got.
                                try {
                                    View answerView = answerViews.get(finalI);
                                    QuestionnaireAnswer a = answers.get(finalI);
                                    updateOptionStyle(a, answerView, isChecked);


                                    if (isChecked) {
                                        boolean updated = false;
                                        // Options whose getIsSingle() is YES exclude all others.
                                        // Checking an ordinary option unchecks every such option
                                        // through updateOptionStyle, and their own listeners then
                                        // remove them from the list.
                                        if (StringUtils.isEmpty(a.getIsSingle()) || !a.getIsSingle().equals("YES")) {
                                            if (answers != null && answers.size() > 0) {
                                                for (int i = 0; i < answers.size(); i++) {
                                                    QuestionnaireAnswer aa = answers.get(i);
                                                    if(!StringUtils.isEmpty(aa.getIsSingle()) && aa.getIsSingle().equals("YES")){
                                                        View answerView1 = answerViews.get(i);
                                                        updateOptionStyle(aa, answerView1, false);
                                                    }
                                                }
                                            }
                                        }else{
                                            // Checking an option whose getIsSingle() is YES cuts
                                            // the list down to this option alone, saves it, and
                                            // unchecks every other row. Example: with options A, B
                                            // and such an option C, checking C after A and B
                                            // leaves only C stored.
                                            if (answerViews != null && answerViews.size() > 0) {
                                                for (int i = 0; i < answerViews.size(); i++) {
                                                    if (finalI == i) {
                                                        QuestionnaireAnswer aa = answers.get(i);
                                                        QuestionnaireDetailAnswer answerLocal = new QuestionnaireDetailAnswer();
                                                        answerLocal.setId(a.getId());
                                                        if (!StringUtils.isEmpty(a.getAnswerExtendType())) {
                                                            if ("WITH_TEXT".equals(a.getAnswerExtendType()) || "WITH_MUST_TEXT".equals(a.getAnswerExtendType())) {
                                                                answerLocal.setMeta(editText.getText().toString());
                                                            } else {
                                                                answerLocal.setMeta("");
                                                            }
                                                        } else {
                                                            answerLocal.setMeta("");
                                                        }

                                                        answerUserList.clear();
                                                        answerUserList.add(answerLocal);
                                                        answerDetail.setAnswers(answerUserList);
                                                        saveAnswer(question.getId(), answerDetail);

                                                        View answerView1 = answerViews.get(i);
                                                        updateOptionStyle(aa, answerView1, true);
                                                    } else {
                                                        View answerView1 = answerViews.get(i);
                                                        QuestionnaireAnswer aa = answers.get(i);
                                                        updateOptionStyle(aa, answerView1, false);
                                                    }
                                                }
                                            }
                                        }

                                        // Upsert for the tapped option. An existing entry gets its
                                        // meta refreshed from the field, or empty meta for options
                                        // without text; otherwise a new entry is added. For a YES
                                        // option the entry added just above is found here, so it
                                        // is not added twice.
                                        if (answerUserList != null && answerUserList.size() > 0) {
                                            for (int j = 0; j < answerUserList.size(); j++) {
                                                QuestionnaireDetailAnswer tmp = answerUserList.get(j);
                                                if (tmp != null) {
                                                    if (!StringUtils.isEmpty(tmp.getId())) {
                                                        if (tmp.getId().equals(a.getId())) {
                                                            if (!StringUtils.isEmpty(a.getAnswerExtendType())) {
                                                                if ("WITH_TEXT".equals(a.getAnswerExtendType()) || "WITH_MUST_TEXT".equals(a.getAnswerExtendType())) {
                                                                    tmp.setMeta(editText.getText().toString());
                                                                } else {
                                                                    tmp.setMeta("");
                                                                }
                                                            } else {
                                                                tmp.setMeta("");
                                                            }
                                                            updated = true;
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        if (!updated) {
                                            QuestionnaireDetailAnswer answerDetail1 = new QuestionnaireDetailAnswer();
                                            answerDetail1.setId(a.getId());
                                            if (!StringUtils.isEmpty(a.getAnswerExtendType())) {
                                                if ("WITH_TEXT".equals(a.getAnswerExtendType()) || "WITH_MUST_TEXT".equals(a.getAnswerExtendType())) {
                                                    answerDetail1.setMeta(editText.getText().toString());
                                                } else {
                                                    answerDetail1.setMeta("");
                                                }
                                            } else {
                                                answerDetail1.setMeta("");
                                            }
                                            answerUserList.add(answerDetail1);
                                        }
                                    } else {
                                        // Unchecking removes the entries whose id matches this
                                        // option.
                                        if (answerUserList != null && answerUserList.size() > 0) {
                                            for (int j = 0; j < answerUserList.size(); j++) {
                                                QuestionnaireDetailAnswer tmp = answerUserList.get(j);
                                                if (tmp != null) {
                                                    if (!StringUtils.isEmpty(tmp.getId())) {
                                                        if (tmp.getId().equals(a.getId())) {
                                                            answerUserList.remove(j);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The detail is saved after every change, checked or
                                    // unchecked, so answerDetails and savedAnswerDetails both see
                                    // the new list.
                                    answerDetail.setAnswers(answerUserList);
                                    saveAnswer(question.getId(), answerDetail);
                                } catch (Exception e) {

                                }
                            }
                        }
                    });

                    AddLlQuestionnaire(checkboxItem1);
                }
            }
        }
    }


    /**
     * Renders a date question as a tappable label in the shared select-text layout. Any stored
     * date is shown on the label and preselects the picker. The picker is built now but opens only
     * when the row is tapped. dateText is a field, so the picker's callback writes to the label of
     * the date question on screen.
     */
    public void addDateQuestion(QuestionnaireType question, QuestionnaireAnswerDetail answerDetail) {
        if (question != null) {
            questionText.setText(question.getQuestion());
            final View inputQuestionnaire = View.inflate(this, R.layout.v3_item_vipquestionnaire_selecttext, null);
            dateText = inputQuestionnaire.findViewById(R.id.tv_questionnaire);

            String dateTmp = "";
            if (answerDetail != null) {
                if (answerDetail.getAnswer() != null) {
                    if (!StringUtils.isEmpty(answerDetail.getAnswer().getMeta())) {
                        dateTmp = answerDetail.getAnswer().getMeta();
                        dateText.setText(dateTmp);
                        showDatePicker(answerDetail.getAnswer().getMeta(), question, answerDetail);
                    } else {
                        showDatePicker(dateTmp, question, answerDetail);
                    }
                } else {
                    dateTmp = "";
                    showDatePicker(dateTmp, question, answerDetail);
                }
            } else {
                dateTmp = "";
                showDatePicker(dateTmp, question, answerDetail);
            }


            RelativeLayout rlSelect = inputQuestionnaire.findViewById(R.id.rl_questionnaire);
            rlSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (timePicker != null) {
                        // timePicker belongs to the date question rendered most recently.
                        timePicker.show();
                    }
                }
            });


            inputQuestionnaire.findViewById(R.id.tv_questionnaire).setVisibility(View.VISIBLE);
            inputQuestionnaire.findViewById(R.id.rl_select).setVisibility(View.VISIBLE);
            inputQuestionnaire.findViewById(R.id.et_questionnaire).setVisibility(View.GONE);

            AddLlQuestionnaire(inputQuestionnaire);
        }
    }

    /**
     * Builds the picker for one date question. It opens on the stored date, parsed by
     * DateFormatUtils, or on today, and allows choices from the start date in
     * AppPaths.minBirthYear up to the current moment. Only the year, month and day columns are
     * shown. A confirmed choice writes the date to dateText and saves it as the answer's meta with
     * an empty id.
     */
    public void showDatePicker(String dateTmp, final QuestionnaireType question, final
    QuestionnaireAnswerDetail answerDetail) {
        Calendar selectedDate = Calendar.getInstance();
        if (!StringUtils.isEmpty(dateTmp)) {
            selectedDate = DateFormatUtils.parse(dateTmp);
        }

        // 设置起始日期和结束日期
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        startDate.set(AppPaths.minBirthYear, 1, 1);


        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(java.util.Date date, View v) {

                dateText.setText(formatDate(date));

                QuestionnaireDetailAnswer answerLocal = new QuestionnaireDetailAnswer();
                answerLocal.setMeta(formatDate(date));
                answerLocal.setId("");
                answerDetail.setAnswer(answerLocal);
                saveAnswer(question.getId(), answerDetail);

            }
        }).setDate(selectedDate).setRangeDate(startDate, endDate).setType(new boolean[]{true, true, true, false, false, false}).setCancelText(getResources().getString(R.string.ks_main_cancel)).setSubmitText(getResources().getString(R.string.ks_main_sure)).build();
    }

    /**
     * Produces a four-digit year, two-digit month and two-digit day joined by hyphens. A new
     * formatter is made on each call, so no formatter state is shared between calls.
     */
    public final String formatDate(java.util.Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Adds the row to answerViews and to the container together. The choice listeners find a row
     * again by its position in answerViews, so rows must be added in option order.
     */
    public void AddLlQuestionnaire(View view) {
        if (answerViews != null) {
            answerViews.add(view);
        }
        if (questionContainer != null && view != null) {
            questionContainer.addView(view);
        }
    }


    /**
     * Takes the loaded response. Its stored answers become answerDetails for prefill and relation
     * checks, and currentIndex is reset to -1 so that showNextQuestion starts at the first visible
     * question. A null response is ignored. savedAnswerDetails is not reset, so answers saved
     * earlier stay queued for submission.
     */
    @Override
    public void onDataLoaded(QuestionnaireRspData questiondata) {
        if (questiondata != null) {
            rspData = questiondata;
            //回显
            answerDetails = rspData.getDetails();

            questions = rspData.getQuestions();
            relations = rspData.getRelations();
            currentIndex = -1;
            showNextQuestion();
        }
    }

    @Override
    public void onBackClick() {
        showExitDialog();
    }

    @Override
    public void onExitRequested() {
        showExitDialog();
    }

    /**
     * Back always opens the exit dialog and is consumed. Other keys return false without reaching
     * the base class handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return false;
    }


    /**
     * Asks whether to leave with the questionnaire unfinished. The left button only dismisses the
     * dialog. The right button submits whatever is in savedAnswerDetails, then dismisses the
     * dialog and finishes the activity, even if submit throws.
     */
    public void showExitDialog() {
        int resHorizontal = Gravity.CENTER;
        int res = com.belririo.android.developer.basestyle.R.layout.base_v2_alert_dialog;
        KsBaseActivity.DialogBinder listener = new KsBaseActivity.DialogBinder() {


            @Override
            public void bind(View view, Dialog dialog) {
                ((TextView) view.findViewById(com.belririo.android.developer.basestyle.R.id.base_alert_content)).setText(getResources().getString(R.string.v3_questionnaire_unfinish_tip));
                view.findViewById(com.belririo.android.developer.basestyle.R.id.base_alert_title).setVisibility(View.GONE);
                ((TextView) view.findViewById(com.belririo.android.developer.basestyle.R.id.left)).setText(getResources().getString(R.string.v4_no));
                ((TextView) view.findViewById(com.belririo.android.developer.basestyle.R.id.right)).setText(getResources().getString(R.string.v4_yes));

                ((TextView) view.findViewById(com.belririo.android.developer.basestyle.R.id.right)).setTextColor(getResources().getColor(R.color.textcolor99old));
                ((TextView) view.findViewById(com.belririo.android.developer.basestyle.R.id.right)).setTextColor(getResources().getColor(R.color.textcolor89));

                view.findViewById(com.belririo.android.developer.basestyle.R.id.left).setOnClickListener(v -> onLeftClick(v));
                view.findViewById(com.belririo.android.developer.basestyle.R.id.right).setOnClickListener(v -> onRightClick(v));
            }

            private void onLeftClick(View v) {
                dismissDialog();
            }

            private void onRightClick(View v) {
                try {
                    if (presenter != null) {
                        presenter.submit(savedAnswerDetails);
                    }
                } catch (Exception e) {

                }
                dismissDialog();
                finish();
            }
        };
        showDialog(this, resHorizontal, res, listener);
    }
}
