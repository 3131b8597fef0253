/*
 * Runs a questionnaire screen that shows one question at a time, records answers as the user edits
 * them, and submits them through the presenter. onDataLoaded takes the questions, the show rules
 * and any earlier answers from the response, then calls showCurrentQuestion. That method moves
 * currentIndex past null questions and past default-hidden questions that no rule reveals, renders
 * rows for the question's type into the container, and records each row in itemViews. Every edit
 * builds an answer on the question's detail object and passes it to saveDetail, which writes it
 * into details (read by the show rules and by refills) and into savedDetails (the list that is
 * submitted). The handle button checks the current answer, saves it, and either shows the next
 * visible question or submits; the back key and onExitRequested both open a dialog that can submit
 * the partial answers and close the screen.
 */
package com.dalsatec.android.v3.activity.questionnaire;

import android.app.Dialog;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.BaseActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dalsatec.android.swipe.childrennurse.R;
import com.dalsatec.android.v3.activity.Base1Activity;
import com.dalsatec.android.personnurse.entity.vipquestionnaire.QuestionnaireAnswer;
import com.dalsatec.android.personnurse.entity.vipquestionnaire.QuestionnaireAnswerDetail;
import com.dalsatec.android.personnurse.entity.vipquestionnaire.QuestionnaireDetailAnswer;
import com.dalsatec.android.personnurse.entity.vipquestionnaire.QuestionnaireRelation;
import com.dalsatec.android.personnurse.entity.vipquestionnaire.QuestionnaireRspData;
import com.dalsatec.android.personnurse.entity.vipquestionnaire.QuestionnaireType;

import utils.DateFormatUtils;
import util.StringUtils;
import utils.ToastUtil;
import app.main.core.mvp.presenter.questionnaire.QuestionnairePresenter;
import app.main.core.mvp.view.ui.questionnaire.IQuestionnaireView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * The fields below are shared between the render methods, the row listeners those methods install,
 * and the button handler, so a change to one of them affects all three.
 */
public class QuestionnaireActivity extends Base1Activity implements IQuestionnaireView {

    /**
     * Serves as both the next and the finish button; showCurrentQuestion sets its label and
     * onCLick handles both cases.
     */
    @BindView(R.id.btn_handle)
    public Button mBtnHandle;
    /**
     * Holds only the current question's rows; it is emptied before each question is rendered.
     */
    @BindView(R.id.ll_questionnaire)
    public LinearLayout mLlQuestionnaire;
    @BindView(R.id.tv_questionnaire_title)
    public TextView mQuestionnaireTitle;

    /**
     * Last response passed to onDataLoaded; the three lists below are read from it at that moment.
     */
    public QuestionnaireRspData rspData;
    /**
     * Questions in display order; currentIndex points into this list, and hidden or null entries
     * are stepped over rather than removed.
     */
    public ArrayList<QuestionnaireType> questions;// 问题
    /**
     * Rules read by isQuestionShown: a rule whose action is SHOW reveals its affected question
     * when the named answer was chosen for the named source question.
     */
    public ArrayList<QuestionnaireRelation> relations;// 附加规则
    /**
     * Answers known so far, including those loaded with the response. saveDetail writes into it,
     * and findOrCreateDetail and isQuestionShown read from it, so an answer given now can reveal a
     * later question and refills a question shown again.
     */
    public ArrayList<QuestionnaireAnswerDetail> details;// 已有答案
    /**
     * Label of the date row currently on screen; the picker callback reads this field when it
     * fires and writes the chosen date into it.
     */
    public TextView selectTextView;

    /**
     * Picker for the date question on screen; showDatePicker rebuilds it each time such a question
     * is rendered, and it is shown only when the row is tapped.
     */
    public TimePickerView pickerView;// 时间选择器
    /**
     * Rows of the current question in the order they were added; choice listeners fetch a row by
     * the option's position, so this order has to match the order of the question's options.
     */
    public ArrayList<View> itemViews = new ArrayList<View>();
    /**
     * Starts at -1 so that the increment at the top of showCurrentQuestion lands on 0; it can end
     * up equal to the question count when no visible question is left.
     */
    public int currentIndex = -1;// 问题下标
    /**
     * Created in onCreate; used to submit savedDetails from the button and from the exit dialog.
     */
    public QuestionnairePresenter presenter;// 问卷接口

    /**
     * Answers written while this screen is open, kept as one entry per question id by
     * saveDetailToResults; this list, not details, is what gets submitted.
     */
    public ArrayList<QuestionnaireAnswerDetail> savedDetails = new ArrayList<QuestionnaireAnswerDetail>();

    /**
     * Records the row in itemViews before adding it to the container, which keeps the list in step
     * with the rows that the choice listeners reach by position.
     */
    public void AddLlQuestionnaire(View view) {
        if (itemViews != null) {
            itemViews.add(view);
        }
        if (mLlQuestionnaire != null && view != null) {
            mLlQuestionnaire.addView(view);
        }
    }

    /**
     * A null response is ignored. Resetting currentIndex to -1 makes showCurrentQuestion start its
     * search at the first question, so a second load restarts the questionnaire from the top.
     */
    @Override
    public void onDataLoaded(QuestionnaireRspData data) {
        if (data != null) {
            rspData = data;
            // The three lists are used as returned by the response getters; from here on,
            // saveDetail writes into this details list.
            details = rspData.getDetails();
            questions = rspData.getQuestions();
            relations = rspData.getRelations();
            currentIndex = -1;
            showCurrentQuestion();
        }
    }

    // 清空问题
    public void clearQuestionViews() {
        // Has to run before new rows are added: itemViews is read by position, so rows left over
        // from the previous question would shift every index.
        if (itemViews != null) {
            itemViews.clear();
        }
        if (mLlQuestionnaire != null) {
            mLlQuestionnaire.removeAllViews();
        }
    }

    // 校验问题答案是否都填写
    public boolean checkMustTextAnswer(QuestionnaireType question, QuestionnaireDetailAnswer answer) {
        // Returns false only when the chosen option is found among the question's options, is
        // marked WITH_MUST_TEXT, and the answer carries no text. A question without options, or an
        // answer id that matches no option, passes. Example: an answer with id a2 and empty meta
        // fails if option a2 is WITH_MUST_TEXT, and passes if a2 is WITH_TEXT.
        ArrayList<QuestionnaireAnswer> answers = question.getAnswers();
        boolean isCreatedOk = true;
        if (answers != null && answers.size() > 0) {
            for (int j = 0; j < answers.size(); j++) {
                QuestionnaireAnswer answerType = answers.get(j);
                if (answerType.getId().equals(answer.getId())) {
                    if (!StringUtils.isEmpty(answerType.getAnswerExtendType())
                            && answerType.getAnswerExtendType().equals("WITH_MUST_TEXT")) {
                        if (StringUtils.isEmpty(answer.getMeta())) {
                            isCreatedOk = false;
                            return isCreatedOk;
                        }
                    }
                }
            }
        }

        return isCreatedOk;
    }

    // 填写问不同类型问题的显示视图
    public void showCurrentQuestion() {
        // 清除视图
        clearQuestionViews();
        // 将下一个问题的问题数提前
        currentIndex++;
        // The search starts one past the question shown last. A null entry is skipped, and a
        // question whose default-show flag is NO is skipped unless some rule reveals it; any other
        // question ends the search. When the search runs off the end, i equals the question count
        // and question is null, so nothing is rendered.
        if (questions != null && questions.size() > 0) {
            QuestionnaireType question = null;
            int i = currentIndex;
            for (; i < questions.size(); i++) {
                question = questions.get(i);
                if (question != null) {
                    // Questions without the NO flag are always shown; rules can only reveal
                    // questions, never hide them, because isQuestionShown is consulted for flagged
                    // questions only.
                    if ("NO".equals(question.getIsDefaultShow())) {
                        if (!isQuestionShown(question.getId())) {// 判断此问题是否显示，且将直接显示的理由判断附加条件
                            question = null;
                            continue;
                        }
                    }
                } else {// 如果是空问题，则直接生成下一个
                    continue;
                }
                // Reaching this break means the question at i is shown; continue is taken for each
                // skipped entry.
                break;
            }
            // 当前的问题作为保存值
            currentIndex = i;
            if (question != null) {
                // 获取指定的问题答案，如果问题没有答案初始化一个
                QuestionnaireAnswerDetail answerDetail = findOrCreateDetail(question.getId());
                String type = question.getType();
                // An empty type, or any type string other than the four below, renders no rows and
                // leaves the title as it was.
                if (!StringUtils.isEmpty(type)) {
                    if (type.equals("SINGLE_CHOICE")) {// 单选
                        // Single and multiple choice build one checkbox row per option; text,
                        // number and date build a single row from a shared layout.
                        showSingleChoice(question, answerDetail);
                    } else if (type.equals("MULTI_CHOICE")) {// 多选
                        showMultiChoice(question, answerDetail);
                    } else if (type.equals("INPUT_TEXT") || type.equals("INPUT_NUMBER")) {// 文本框
                        showTextInputView(question, answerDetail);
                    } else if (type.equals("INPUT_DATE")) {// 时间选择
                        showDateInputView(question, answerDetail);
                    }
                }
            }
        }

        // Compares against the last index, so the finish label also appears when the search ran
        // past the end. With five questions, showing index 4 or landing on 5 both give finish;
        // showing index 3 gives next.
        if (currentIndex >= questions.size() - 1) {// 已经显示到最后一个问题
            mBtnHandle.setText(getResources().getString(R.string.v3_questionnaire_finish));
        } else {
            mBtnHandle.setText(getResources().getString(R.string.v3_questionnaire_next));
        }
    }

    // 获取问题对应的答案，没有则新建
    public QuestionnaireAnswerDetail findOrCreateDetail(String id) {
        // Returns the first entry in details whose question id equals id. When there is none, a
        // new detail carrying only the question id is returned without being added to details; it
        // joins the lists only when saveDetail is called for it.
        QuestionnaireAnswerDetail result = null;
        boolean isCreatedOk = false;
        if (details != null && details.size() > 0) {
            QuestionnaireAnswerDetail tmpDetail = null;
            for (int i = 0; i < details.size(); i++) {
                tmpDetail = details.get(i);
                if (tmpDetail != null) {
                    if (!StringUtils.isEmpty(tmpDetail.getQuestionId())) {
                        // id is dereferenced here, so it must not be null whenever details holds
                        // an entry with a question id.
                        if (id.equals(tmpDetail.getQuestionId())) {
                            result = tmpDetail;
                            isCreatedOk = true;
                            break;
                        }
                    }
                }
            }
        }
        if (!isCreatedOk) {
            result = new QuestionnaireAnswerDetail();
            result.setQuestionId(id);
        }
        return result;
    }

    // 此问题是否显示
    public boolean isQuestionShown(String id) {
        // Returns true as soon as one rule matches on every point: its affected question id equals
        // id; its source question has a stored detail whose single answer id, or one of whose
        // multiple answer ids, equals the rule's answer id; and its action is SHOW. No rules, no
        // details, or an empty field in a rule gives false. Example: a rule (question q1, answer
        // a3, affects q4, SHOW) plus a stored q1 detail with answers a1 and a3 makes q4 visible.
        boolean isShow = false;
        ArrayList<QuestionnaireRelation> relationList = relations;
        if (relationList != null && relationList.size() > 0) {
            QuestionnaireRelation relation = null;
            for (int i = 0; i < relationList.size(); i++) {
                relation = relationList.get(i);
                if (relation != null) {
                    if (!StringUtils.isEmpty(relation.getAffectQuestionId())) {
                        if (id.equals(relation.getAffectQuestionId())) {// 判断当前问题匹配
                            // 根据问题获取答案
                            ArrayList<QuestionnaireAnswerDetail> detailList = details;
                            if (detailList != null && detailList.size() > 0) {
                                QuestionnaireAnswerDetail detailItem = null;
                                for (int j = 0; j < detailList.size(); j++) {
                                    detailItem = detailList.get(j);
                                    if (detailItem != null) {// 获取指定id的问题答案
                                        if (!StringUtils.isEmpty(detailItem.getQuestionId())) {
                                            if (!StringUtils.isEmpty(relation.getQuestionId())) {
                                                if (relation.getQuestionId().equals(detailItem.getQuestionId())) {// 单选
                                                    QuestionnaireDetailAnswer answer = detailItem.getAnswer();
                                                    if (answer != null) {
                                                        if (!StringUtils.isEmpty(answer.getId())) {
                                                            if (!StringUtils.isEmpty(relation.getAnswerId())) {
                                                                if (answer.getId().equals(relation.getAnswerId())) {
                                                                    if (!StringUtils.isEmpty(relation.getRelationAction())) {
                                                                        // Only the SHOW action counts; a rule with any other
                                                                        // action is read but never changes the result.
                                                                        if (relation.getRelationAction().equals("SHOW")) {
                                                                            isShow = true;
                                                                            return isShow;
                                                                        }
                                                                    }

                                                                }

                                                            }
                                                        }
                                                    }
                                                    // 多选
                                                    ArrayList<QuestionnaireDetailAnswer> tmpAnswers = detailItem.getAnswers();
                                                    // The list is checked even when the single answer
                                                    // did not match, because multi-choice questions keep
                                                    // their picks in this list rather than in the single
                                                    // answer.
                                                    if (tmpAnswers != null && tmpAnswers.size() > 0) {
                                                        QuestionnaireDetailAnswer tmpAnswer = null;
                                                        for (int k = 0; k < tmpAnswers.size(); k++) {// 获取指定id的问题答案
                                                            tmpAnswer = tmpAnswers.get(k);
                                                            if (tmpAnswer != null) {
                                                                if (!StringUtils.isEmpty(tmpAnswer.getId())) {
                                                                    if (!StringUtils.isEmpty(relation.getAnswerId())) {
                                                                        if (tmpAnswer.getId().equals(relation.getAnswerId())) {
                                                                            if (!StringUtils.isEmpty(relation.getRelationAction())) {
                                                                                if (relation.getRelationAction().equals("SHOW")) {
                                                                                    isShow = true;
                                                                                    return isShow;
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

        // Reached only when no rule revealed the question.
        return isShow;
    }

    /**
     * Produces the yyyy-MM-dd text that is shown in the label and stored as the answer's meta; a
     * new formatter is created on each call.
     */
    public final String formatDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    /**
     * Builds the picker for the current date question but does not show it. It opens on the stored
     * date when meta holds one and on the current date otherwise; its range ends at the current
     * moment.
     */
    public void showDatePicker(String meta, QuestionnaireType question, QuestionnaireAnswerDetail answerDetail) {

        Calendar selectedDate = Calendar.getInstance();// 系统当前时间
        if (!StringUtils.isEmpty(meta)) {
            // The stored meta is the formatDate text saved by an earlier pick;
            // DateFormatUtils.parse turns it back into a Calendar.
            selectedDate = DateFormatUtils.parse(meta);
        }
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months count from zero, so the month argument 1 picks the second month of that
        // year; the time of day stays at the current time.
        startDate.set(1970, 1, 1);

        TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // Fires when the user confirms. Each confirm replaces the whole answer and saves
                // it to both lists. The id is left empty because date questions are checked by
                // their text only.
                selectTextView.setText(formatDate(date));
                QuestionnaireDetailAnswer answer = new QuestionnaireDetailAnswer();
                answer.setMeta(formatDate(date));
                answer.setId("");
                answerDetail.setAnswer(answer);
                saveDetail(question.getId(), answerDetail);
            }
        });
        pickerBuilder.setDate(selectedDate);
        pickerBuilder.setRangDate(startDate, endDate);
        // Shows the year, month and day columns and hides the hour, minute and second columns.
        pickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        pickerBuilder.setCancelText(getResources().getString(R.string.main_cancel));
        pickerBuilder.setSubmitText(getResources().getString(R.string.main_confirm));
        // Kept in the field so the row's click listener, set up afterwards, can show it.
        pickerView = pickerBuilder.build();
    }

    // 填写时间问题Requests
    public void showDateInputView(QuestionnaireType question, QuestionnaireAnswerDetail answerDetail) {
        // A null question renders nothing. This uses the shared row layout with the label and
        // selector parts switched on and the text field hidden.
        if (question != null) {
            mQuestionnaireTitle.setText(question.getQuestion());
            View view = View.inflate(this, R.layout.v3_item_questionnaire_selecttext, null);

            selectTextView = view.findViewById(R.id.tv_questionnaire);
            // 获取已经保存的数据回填到界面
            if (answerDetail != null && answerDetail.getAnswer() != null
                    && !StringUtils.isEmpty(answerDetail.getAnswer().getMeta())) {
                selectTextView.setText(answerDetail.getAnswer().getMeta());
                // The picker callback reads selectTextView when it fires, and by then the field
                // points at this row's label.
                showDatePicker(answerDetail.getAnswer().getMeta(), question, answerDetail);
            } else {
                this.showDatePicker("", question, answerDetail);
            }

            // 时间添加
            RelativeLayout rl_questionnaire = (RelativeLayout) view.findViewById(R.id.rl_questionnaire);
            rl_questionnaire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pickerView was just rebuilt for this question, so a tap opens the picker for
                    // this question.
                    if (pickerView != null) {
                        pickerView.show();
                    }
                }
            });
            // 时间选择显示，文本输入框影藏
            view.findViewById(R.id.tv_questionnaire).setVisibility(View.VISIBLE);
            view.findViewById(R.id.rl_select).setVisibility(View.VISIBLE);
            view.findViewById(R.id.et_questionnaire).setVisibility(View.GONE);

            AddLlQuestionnaire(view);
        }
    }

    // 填写文本问题Requests
    public void showTextInputView(QuestionnaireType question, QuestionnaireAnswerDetail answerDetail) {
        // A null question renders nothing. This uses the same row layout as the date question but
        // shows only the text field; INPUT_NUMBER switches the field to numeric input.
        if (question != null) {
            mQuestionnaireTitle.setText(question.getQuestion());
            View view = View.inflate(this, R.layout.v3_item_questionnaire_selecttext, null);

            final EditText editText = (EditText) view.findViewById(R.id.et_questionnaire);
            String type = question.getType();
            if (!StringUtils.isEmpty(type)) {
                if (type.equals("INPUT_TEXT")) {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                } else if (type.equals("INPUT_NUMBER")) {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
            }
            // 获取已经保存的数据回填到界面
            if (answerDetail != null) {
                QuestionnaireDetailAnswer answer = answerDetail.getAnswer();
                if (answer != null) {
                    if (!StringUtils.isEmpty(answer.getMeta())) {
                        // The saved text is filled in before the watcher below is attached, so the
                        // refill itself does not trigger a save.
                        editText.setText(answer.getMeta());
                    }
                }
            }
            RelativeLayout rl_questionnaire = (RelativeLayout) view.findViewById(R.id.rl_questionnaire);
            rl_questionnaire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSoftInput(editText);
                }
            });
            editText.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs after each edit. Non-empty text replaces the whole answer with one that
                    // has an empty id, and that answer is saved to both lists. Empty text saves
                    // nothing, so the stored answer keeps its last non-empty value.
                    String txt = editText.getText().toString();
                    if (!StringUtils.isEmpty(txt)) {
                        QuestionnaireDetailAnswer answer = new QuestionnaireDetailAnswer();
                        answer.setMeta(txt);
                        answer.setId("");
                        answerDetail.setAnswer(answer);
                        saveDetail(question.getId(), answerDetail);
                    }
                }
            });

            // 文本输入框显示，时间选择隐藏
            view.findViewById(R.id.tv_questionnaire).setVisibility(View.GONE);
            view.findViewById(R.id.rl_select).setVisibility(View.GONE);
            view.findViewById(R.id.et_questionnaire).setVisibility(View.VISIBLE);

            AddLlQuestionnaire(view);
        }
    }

    // 多选问题Requests
    public void showMultiChoice(QuestionnaireType question, QuestionnaireAnswerDetail answerDetail) {
        // answerDetail comes from findOrCreateDetail, which never returns null. Its answers list
        // is created when missing, so every row listener below shares and edits the same list
        // object.
        final ArrayList<QuestionnaireAnswer> answers = question.getAnswers();
        final QuestionnaireType finalQuestion = question;

        mQuestionnaireTitle.setText(question.getQuestion());
        if (answerDetail != null) {
            if (answerDetail.getAnswers() == null) {
                answerDetail.setAnswers(new ArrayList<QuestionnaireDetailAnswer>());
            }
        }
        // This shared list is where the listeners add, update and remove picks before saving it
        // back on the detail.
        final ArrayList<QuestionnaireDetailAnswer> selectedAnswers = answerDetail.getAnswers();
        if (answers != null && answers.size() > 0) {
            for (int i = 0; i < answers.size(); i++) {
                final QuestionnaireAnswer item = answers.get(i);
                if (item != null) {
                    View view = View.inflate(this, R.layout.v3_item_questionnaire_checkbox, null);
                    final CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_questionnaire);
                    final TextView textView = (TextView) view.findViewById(R.id.tv_questionnaire);
                    final EditText editText = (EditText) view.findViewById(R.id.et_questionnaire);
                    checkBox.setVisibility(View.VISIBLE);

                    // 默认选中状态
                    checkBox.setChecked(item.isCheck());
                    // 获取已经保存的数据回填到界面
                    if (answerDetail != null) {
                        // The checkbox is set before its listener is attached further down, so
                        // refilling saved picks does not run the save logic. A matched option also
                        // gets its check flag set, and the styling call below reads that flag.
                        if (selectedAnswers != null && selectedAnswers.size() > 0) {
                            for (int j = 0; j < selectedAnswers.size(); j++) {
                                QuestionnaireDetailAnswer answer = selectedAnswers.get(j);
                                if (answer != null) {
                                    if (!StringUtils.isEmpty(item.getId())) {
                                        // Concatenating with an empty string turns a null answer
                                        // id into the text null, so the comparison cannot throw.
                                        if (item.getId().equals("" + answer.getId())) {
                                            checkBox.setChecked(true);
                                            item.setCheck(true);
                                            if (item != null) {
                                                if (!StringUtils.isEmpty(item.getAnswerExtendType())) {
                                                    if ("WITH_TEXT".equals(item.getAnswerExtendType()) || "WITH_MUST_TEXT".equals(item.getAnswerExtendType())) {
                                                        if (!StringUtils.isEmpty(answer.getMeta())) {
                                                            editText.setText(answer.getMeta());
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

                    // The text field starts hidden; the styling call below shows it again only for
                    // a checked option that takes text.
                    textView.setText(item.getName());
                    textView.setVisibility(View.VISIBLE);
                    editText.setVisibility(View.GONE);
                    // Applies the checked or unchecked look and sets the checkbox once more; this
                    // still happens before the listener exists, so no save runs.
                    updateChoiceItemState(item, view, item.isCheck());
                    // index is this option's position in answers and the row's position in
                    // itemViews; both listeners use it to find the option and the row.
                    final int index = i;

                    editText.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Updates the text of every stored pick with this option's id, or
                            // appends a new pick when there is none. Empty text is ignored. This
                            // matters because unchecking a text option clears its field and fires
                            // this watcher with empty text; without the check, the pick just
                            // removed would be added back.
                            String txt = editText.getText().toString();
                            if (!StringUtils.isEmpty(txt)) {
                                boolean isSaved = false;
                                if (selectedAnswers != null && selectedAnswers.size() > 0) {
                                    QuestionnaireDetailAnswer tmpAnswer = null;
                                    for (int i = 0; i < selectedAnswers.size(); i++) {

                                        tmpAnswer = selectedAnswers.get(i);
                                        if (tmpAnswer != null) {
                                            if (!StringUtils.isEmpty(tmpAnswer.getId())) {
                                                if (tmpAnswer.getId().equals(item.getId())) {// 直接更新文本
                                                    tmpAnswer.setMeta(txt);
                                                    isSaved = true;
                                                }
                                            }
                                        }
                                    }
                                }
                                if (!isSaved) {// 保存为新解析
                                    QuestionnaireDetailAnswer answer = new QuestionnaireDetailAnswer();
                                    answer.setId(item.getId());
                                    answer.setMeta(txt);
                                    // Appending mutates the shared list in place, so the other
                                    // rows' listeners see the new pick.
                                    selectedAnswers.add(answer);

                                }
                                // 更新回填信息
                                answerDetail.setAnswers(selectedAnswers);
                                saveDetail(question.getId(), answerDetail);

                            }
                        }
                    });

                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Both lookups use index. setChecked inside updateChoiceItemState
                            // fires a checkbox's listener only when its state changes. Restyling
                            // this row therefore does not fire again, while unchecking another row
                            // runs that row's unchecked branch, which removes its pick.
                            if (itemViews != null && itemViews.size() > 0) {
                                try {
                                    View view = itemViews.get(index);
                                    QuestionnaireAnswer answerItem = answers.get(index);
                                    updateChoiceItemState(answerItem, view, isChecked);

                                    // 选中时
                                    if (isChecked) {
                                        // 单选
                                        if (!StringUtils.isEmpty(answerItem.getIsSingle()) && answerItem.getIsSingle().equals("YES")) {
                                            // An option marked as single clears every other pick.
                                            // The list is cut down to this one pick, and every
                                            // other row is unchecked, which fires that row's own
                                            // listener to remove its pick from the list.
                                            if (itemViews != null && itemViews.size() > 0) {
                                                for (int i = 0; i < itemViews.size(); i++) {
                                                    if (index == i) {
                                                        QuestionnaireAnswer tmpAnswerItem = answers.get(i);
                                                        QuestionnaireDetailAnswer detail = new QuestionnaireDetailAnswer();
                                                        detail.setId(answerItem.getId());
                                                        if (answerItem != null) {
                                                            if (!StringUtils.isEmpty(answerItem.getAnswerExtendType())) {
                                                                if ("WITH_TEXT".equals(answerItem.getAnswerExtendType()) || "WITH_MUST_TEXT".equals(answerItem.getAnswerExtendType())) {
                                                                    // Only options that take text copy their field's
                                                                    // current text into the pick; any other option
                                                                    // stores empty text.
                                                                    detail.setMeta(editText.getText().toString());
                                                                } else {
                                                                    detail.setMeta("");
                                                                }
                                                            } else {
                                                                detail.setMeta("");
                                                            }

                                                        } else {
                                                            detail.setMeta("");
                                                        }
                                                        // Clearing before adding leaves exactly one pick,
                                                        // this option's, in the shared list.
                                                        selectedAnswers.clear();
                                                        selectedAnswers.add(detail);
                                                        answerDetail.setAnswers(selectedAnswers);
                                                        saveDetail(finalQuestion.getId(), answerDetail);

                                                        View noMalView = itemViews.get(i);
                                                        updateChoiceItemState(tmpAnswerItem, noMalView, true);
                                                    } else {
                                                        View noMalView = itemViews.get(i);
                                                        QuestionnaireAnswer tmpAnswerItem = answers.get(i);
                                                        updateChoiceItemState(tmpAnswerItem, noMalView, false);
                                                    }
                                                }
                                            }
                                        } else {
                                            //多选，清除单选
                                            if (answers != null && answers.size() > 0) {
                                                // Picking an ordinary option unchecks every option
                                                // marked single. The listener of each such checked
                                                // row then removes its pick, so single and ordinary
                                                // picks do not stay together.
                                                for (int j = 0; j < answers.size(); j++) {
                                                    QuestionnaireAnswer tmpAnswerItem = answers.get(j);
                                                    if (!StringUtils.isEmpty(tmpAnswerItem.getIsSingle()) && tmpAnswerItem.getIsSingle().equals("YES")) {
                                                        View noMalView = itemViews.get(j);
                                                        updateChoiceItemState(tmpAnswerItem, noMalView, false);
                                                    }
                                                }
                                            }
                                        }

                                        // Adds or updates this option's pick. After the
                                        // single-option branch, the pick just added is found here,
                                        // so it is updated rather than added a second time.
                                        boolean isSaved = false;
                                        if (selectedAnswers != null && selectedAnswers.size() > 0) {
                                            QuestionnaireDetailAnswer tmpAnswer = null;
                                            for (int i = 0; i < selectedAnswers.size(); i++) {

                                                tmpAnswer = selectedAnswers.get(i);
                                                if (tmpAnswer != null) {
                                                    if (!StringUtils.isEmpty(tmpAnswer.getId())) {
                                                        if (tmpAnswer.getId().equals(answerItem.getId())) {
                                                            if (answerItem != null) {
                                                                if (!StringUtils.isEmpty(answerItem.getAnswerExtendType())) {
                                                                    if ("WITH_TEXT".equals(answerItem.getAnswerExtendType()) || "WITH_MUST_TEXT".equals(answerItem.getAnswerExtendType())) {
                                                                        tmpAnswer.setMeta(editText.getText().toString());
                                                                    } else {
                                                                        tmpAnswer.setMeta("");
                                                                    }
                                                                } else {
                                                                    tmpAnswer.setMeta("");
                                                                }

                                                            } else {
                                                                tmpAnswer.setMeta("");
                                                            }
                                                            isSaved = true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // No stored pick had this option's id, so a new one is
                                        // appended with the same text rule as above.
                                        if (!isSaved) {
                                            QuestionnaireDetailAnswer tmpAnswer = new QuestionnaireDetailAnswer();
                                            tmpAnswer.setId(answerItem.getId());
                                            if (answerItem != null) {
                                                if (!StringUtils.isEmpty(answerItem.getAnswerExtendType())) {
                                                    if ("WITH_TEXT".equals(answerItem.getAnswerExtendType()) || "WITH_MUST_TEXT".equals(answerItem.getAnswerExtendType())) {
                                                        tmpAnswer.setMeta(editText.getText().toString());
                                                    } else {
                                                        tmpAnswer.setMeta("");
                                                    }
                                                } else {
                                                    tmpAnswer.setMeta("");
                                                }
                                            } else {
                                                tmpAnswer.setMeta("");
                                            }
                                            selectedAnswers.add(tmpAnswer);

                                        }

                                    } else {// 取消选中，删除id
                                        // Unchecking removes this option's pick.
                                        // updateChoiceItemState above has already cleared the
                                        // row's text field, and that clearing saved nothing.
                                        if (selectedAnswers != null && selectedAnswers.size() > 0) {
                                            QuestionnaireDetailAnswer tmpAnswer = null;
                                            for (int i = 0; i < selectedAnswers.size(); i++) {

                                                tmpAnswer = selectedAnswers.get(i);
                                                if (tmpAnswer != null) {
                                                    if (!StringUtils.isEmpty(tmpAnswer.getId())) {
                                                        if (tmpAnswer.getId().equals(answerItem.getId())) {// 移除此项目
                                                            selectedAnswers.remove(i);
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                    }
                                    // 更新回填信息
                                    answerDetail.setAnswers(selectedAnswers);
                                    // Both branches end by saving the shared list on the detail.
                                    // Any exception in this listener is caught and dropped, so the
                                    // list stays as far as the listener got.
                                    saveDetail(finalQuestion.getId(), answerDetail);
                                } catch (Exception e) {
                                }

                            }
                        }

                    });
                    AddLlQuestionnaire(view);
                }
            }
        }
    }

    /**
     * Opens the same confirmation that the back key opens.
     */
    @Override
    public void onExitRequested() {
        showUnfinishedDialog();
    }

    // 问卷未完成弹框
    public void showUnfinishedDialog() {
        // In the dialog, the id_cancel button submits the answers saved so far and closes the
        // screen, and the id_ok button only closes the dialog. A missing presenter or a failing
        // submit is passed over, so the screen still closes.
        showCustomDialog(this, Gravity.CENTER, R.layout.dialog_layout, new BaseActivity.DialogInitializer() {
            @Override
            public void initialize(View viewDlg, Dialog dlgBind) {
                TextView txtPrompt = viewDlg.findViewById(R.id.summary);
                txtPrompt.setText(getResources().getString(R.string.v3_questionnaire_unfinish_tip));

                Button buttonFriend = viewDlg.findViewById(R.id.id_ok);
                Button buttonUnFriend = viewDlg.findViewById(R.id.id_cancel);

                buttonUnFriend.setText(getResources().getString(R.string.v3_questionnaire_ask_yes));
                buttonUnFriend.setTextColor(getResources().getColor(R.color.textcolor99old));
                buttonUnFriend.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F);

                buttonFriend.setText(getResources().getString(R.string.v3_questionnaire_ask_no));
                buttonFriend.setTextColor(getResources().getColor(R.color.textcolor89));
                buttonFriend.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0F);

                buttonUnFriend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (presenter != null) {
                                // Submits savedDetails, which holds only the answers written while
                                // this screen was open, even if questions remain unanswered.
                                presenter.submit(savedDetails);
                            }
                        } catch (Exception e) {
                        }
                        dismissDialog();
                        // finish is called as soon as submit returns.
                        finish();
                    }
                });
                buttonFriend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismissDialog();
                    }
                });
            }
        });
    }

    // 更新数据都到列表
    public void saveDetail(String questId, QuestionnaireAnswerDetail answerDetail) {
        // Replaces each entry in details that has the same question id with the given object, at
        // the same position, or appends the object when nothing matches. Removing and inserting at
        // i keeps the size, so the loop continues over the same positions. Example: details q1, q2
        // with q2 saved again stays q1, q2 holding the new q2 object; saving q5 gives q1, q2, q5.
        if (details != null && details.size() > 0) {
            boolean isSaved = false;
            QuestionnaireAnswerDetail detail = null;
            for (int i = 0; i < details.size(); i++) {
                detail = details.get(i);
                if (detail != null) {
                    if (!StringUtils.isEmpty(detail.getQuestionId())) {
                        if (questId.equals(detail.getQuestionId())) {
                            details.remove(i);
                            details.add(i, answerDetail);
                            isSaved = true;

                        }
                    }
                }
            }

            if (!isSaved) {
                details.add(answerDetail);
            }
        } else {
            // An empty but existing list also lands here and just has the entry appended; a null
            // list is created first.
            if (details == null) {
                details = new ArrayList<QuestionnaireAnswerDetail>();
            }
            details.add(answerDetail);
        }
        // The same write is mirrored into the submit list.
        saveDetailToResults(questId, answerDetail);
    }

    // 更新数据都到列表
    public void saveDetailToResults(String questId, QuestionnaireAnswerDetail answerDetail) {
        // Applies the same replace-or-append as saveDetail to the submit list. That list starts
        // empty, so the first save for a question appends; later saves for the same question
        // replace it in place, which keeps one entry per question.
        if (savedDetails != null && savedDetails.size() > 0) {
            boolean isSaved = false;
            QuestionnaireAnswerDetail detail = null;
            for (int i = 0; i < savedDetails.size(); i++) {
                detail = savedDetails.get(i);
                if (detail != null) {
                    if (!StringUtils.isEmpty(detail.getQuestionId())) {
                        if (questId.equals(detail.getQuestionId())) {
                            savedDetails.remove(i);
                            savedDetails.add(i, answerDetail);
                            isSaved = true;

                        }
                    }
                }
            }

            if (!isSaved) {
                savedDetails.add(answerDetail);
            }
        } else {
            savedDetails.add(answerDetail);
        }
    }

    // 单选
    public void showSingleChoice(QuestionnaireType question, QuestionnaireAnswerDetail answerDetail) {
        // Renders one checkbox row per non-null option of a single-choice question. The pick is
        // stored as the detail's single answer, carrying the option id and, for options that take
        // text, the typed text.
        final ArrayList<QuestionnaireAnswer> answers = question.getAnswers();
        final QuestionnaireType finalQuestion = question;

        mQuestionnaireTitle.setText(question.getQuestion());
        if (answers != null && answers.size() > 0) {
            for (int i = 0; i < answers.size(); i++) {
                final QuestionnaireAnswer item = answers.get(i);
                if (item != null) {
                    View view = View.inflate(this, R.layout.v3_item_questionnaire_checkbox, null);
                    final CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_questionnaire);
                    final TextView textView = (TextView) view.findViewById(R.id.tv_questionnaire);
                    final EditText editText = (EditText) view.findViewById(R.id.et_questionnaire);
                    checkBox.setVisibility(View.VISIBLE);

                    // 默认选中状态
                    checkBox.setChecked(item.isCheck());
                    // 获取已经保存的数据回填到界面
                    if (answerDetail != null) {
                        // A row is checked when its option id matches the stored answer's id; the
                        // checkbox and text are set before their listeners are attached, so
                        // refilling does not save.
                        QuestionnaireDetailAnswer answer = answerDetail.getAnswer();
                        if (answer != null) {
                            if (!StringUtils.isEmpty(item.getId())) {
                                if (item.getId().equals("" + answer.getId())) {
                                    checkBox.setChecked(true);
                                    item.setCheck(true);
                                    if (item != null) {
                                        if (!StringUtils.isEmpty(item.getAnswerExtendType())) {
                                            if ("WITH_TEXT".equals(item.getAnswerExtendType()) || "WITH_MUST_TEXT".equals(item.getAnswerExtendType())) {
                                                if (!StringUtils.isEmpty(answer.getMeta())) {
                                                    editText.setText(answer.getMeta());
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }

                    textView.setVisibility(View.VISIBLE);
                    textView.setText(item.getName());
                    editText.setVisibility(View.GONE);
                    updateChoiceItemState(item, view, item.isCheck());
                    final int index = i;

                    editText.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Typing replaces the stored answer with this option's id and the
                            // text. Empty text, such as the clearing done on uncheck, saves
                            // nothing.
                            String txt = editText.getText().toString();
                            if (!StringUtils.isEmpty(txt)) {// 单选文本更新
                                QuestionnaireDetailAnswer askAnswer = new QuestionnaireDetailAnswer();
                                askAnswer.setId(item.getId());
                                askAnswer.setMeta(txt);
                                answerDetail.setAnswer(askAnswer);
                                saveDetail(question.getId(), answerDetail);
                            }
                        }
                    });

                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Checking a row stores it as the answer and unchecks every other row
                            // through updateChoiceItemState. Each of those rows then fires this
                            // listener with false, which only restyles it.
                            if (isChecked) {
                                if (itemViews != null && itemViews.size() > 0) {
                                    for (int i = 0; i < itemViews.size(); i++) {
                                        if (index == i) {
                                            QuestionnaireAnswer answerItem = answers.get(i);
                                            QuestionnaireDetailAnswer finalAnswer = new QuestionnaireDetailAnswer();
                                            finalAnswer.setId(answerItem.getId());
                                            if (answerItem != null) {
                                                if (!StringUtils.isEmpty(answerItem.getAnswerExtendType())) {
                                                    if ("WITH_TEXT".equals(answerItem.getAnswerExtendType()) || "WITH_MUST_TEXT".equals(answerItem.getAnswerExtendType())) {
                                                        // Only options that take text carry their field's
                                                        // current text; any other option stores empty text,
                                                        // which checkMustTextAnswer accepts.
                                                        finalAnswer.setMeta(editText.getText().toString());
                                                    } else {
                                                        finalAnswer.setMeta("");
                                                    }
                                                } else {
                                                    finalAnswer.setMeta("");
                                                }

                                            } else {
                                                finalAnswer.setMeta("");
                                            }
                                            answerDetail.setAnswer(finalAnswer);
                                            saveDetail(finalQuestion.getId(), answerDetail);

                                            View view = itemViews.get(i);
                                            updateChoiceItemState(answerItem, view, true);
                                        } else {
                                            View view = itemViews.get(i);
                                            QuestionnaireAnswer answerItem = answers.get(i);
                                            updateChoiceItemState(answerItem, view, false);
                                        }
                                    }
                                }
                            } else {
                                // Unchecking the chosen row by hand only restyles it, so the
                                // stored answer stays until another option is chosen.
                                View view = itemViews.get(index);
                                QuestionnaireAnswer answerItem = answers.get(index);
                                updateChoiceItemState(answerItem, view, false);

                            }

                        }

                    });
                    AddLlQuestionnaire(view);
                }
            }
        }
    }

    // 更新选择样式
    public void updateChoiceItemState(QuestionnaireAnswer item, View view, boolean isChecked) {

        // Sets the checkbox to match, then styles the row. A checked row gets the selected
        // background and 15 dp text, or 13 dp when the option takes text, in which case its field
        // is shown. An unchecked row gets 14 dp text, and a text-taking option's field is hidden
        // and emptied. Setting the checkbox here fires its listener when the state changes, which
        // is how one row's choice unchecks the others.
        RelativeLayout rl_questionnaire = (RelativeLayout) view.findViewById(R.id.rl_questionnaire);
        TextView textView = (TextView) view.findViewById(R.id.tv_questionnaire);
        EditText editText = (EditText) view.findViewById(R.id.et_questionnaire);
        CheckBox cb_questionnaire = (CheckBox) view.findViewById(R.id.cb_questionnaire);
        cb_questionnaire.setChecked(isChecked);
        if (isChecked) {
            rl_questionnaire.setBackground(getResources().getDrawable(R.drawable.v3_background_questionnaire_selected));
            textView.setTextColor(getResources().getColor(R.color.textcolor99old));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

            if (item != null) {
                if (!StringUtils.isEmpty(item.getAnswerExtendType())) {
                    if ("WITH_TEXT".equals(item.getAnswerExtendType()) || "WITH_MUST_TEXT".equals(item.getAnswerExtendType())) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                        editText.setVisibility(View.VISIBLE);
                    }
                }

            }
            editText.setTextColor(getResources().getColor(R.color.textcolor99old));
            editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        } else {
            rl_questionnaire.setBackground(getResources().getDrawable(R.drawable.v3_background_questionnaire_unselect));
            textView.setTextColor(getResources().getColor(R.color.textcolor89));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            if (item != null) {
                if (!StringUtils.isEmpty(item.getAnswerExtendType())) {
                    if ("WITH_TEXT".equals(item.getAnswerExtendType()) || "WITH_MUST_TEXT".equals(item.getAnswerExtendType())) {
                        editText.setVisibility(View.GONE);
                        // Emptying the field fires the row's text watcher with empty text, which
                        // saves nothing.
                        editText.setText("");
                    }
                }

            }
        }
    }

    // 下一步/完成按钮处理方法
    @OnClick(R.id.btn_handle)
    public void onCLick(View v) {
        // Checks the question at currentIndex by its type, saves it, and then either submits or
        // moves on. Any exception is caught and dropped without a message.
        try {
            if (questions != null) {// 提交当前数据
                // currentIndex equals the question count only when showCurrentQuestion found no
                // visible question left. Nothing is on screen to check, so the saved answers go
                // straight to submit.
                if (currentIndex >= questions.size()) {// 剩余问题均未显示，直接提交问卷
                    presenter.submit(savedDetails);
                    return;
                }
                QuestionnaireType question = questions.get(currentIndex);
                // After any edit, this is the object stored in details. If nothing was ever saved
                // for this question, a fresh empty detail comes back and every check below fails.
                QuestionnaireAnswerDetail answerDetail = findOrCreateDetail(question.getId());
                // 校验完
                boolean isCreatedOk = false;
                // Rules by type: text and number need non-empty text; single choice needs an
                // answer id plus text for a must-text option; a date needs its text; multiple
                // choice needs at least one pick, each with an id and, where required, text. A
                // type outside these four never passes. Example: picks a1 and a2, where a2 is
                // WITH_MUST_TEXT with empty text, fail; filling in a2's text lets them pass.
                if (answerDetail != null && question != null) {
                    String type = question.getType();
                    if (!StringUtils.isEmpty(type)) {
                        if (type.equals("INPUT_TEXT") || type.equals("INPUT_NUMBER")) {// 文本框
                            QuestionnaireDetailAnswer answer = answerDetail.getAnswer();
                            if (answer != null && !StringUtils.isEmpty(answer.getMeta())) {
                                isCreatedOk = true;
                            }
                        } else if (type.equals("SINGLE_CHOICE")) {// 单选
                            QuestionnaireDetailAnswer answer = answerDetail.getAnswer();
                            if (answer != null && !StringUtils.isEmpty(answer.getId())) {
                                isCreatedOk = checkMustTextAnswer(question, answer);
                            }
                        } else if (type.equals("INPUT_DATE")) {// 时间选择
                            QuestionnaireDetailAnswer answer = answerDetail.getAnswer();
                            if (answer != null && !StringUtils.isEmpty(answer.getMeta())) {
                                isCreatedOk = true;
                            }
                        } else if (type.equals("MULTI_CHOICE")) {// 多选
                            ArrayList<QuestionnaireDetailAnswer> answers = answerDetail.getAnswers();
                            if (answers != null && answers.size() > 0) {
                                QuestionnaireDetailAnswer answer = null;
                                isCreatedOk = true;
                                for (int i = 0; i < answers.size(); i++) {
                                    answer = answers.get(i);
                                    if (answer == null || StringUtils.isEmpty(answer.getId())
                                            || !checkMustTextAnswer(question, answer)) {
                                        isCreatedOk = false;
                                        break;
                                    }
                                }
                            }

                        }
                    }
                }
                // 数据是否创建成功
                if (!isCreatedOk) {
                    // A failed check leaves currentIndex and the rows as they are, so the same
                    // question stays on screen.
                    ToastUtil.show(getResources().getString(R.string.v3_questionnaire_write_null));
                    return;
                }

                // 保存当前问题数据
                saveDetail(question.getId(), answerDetail);

                // 提交问卷数据
                if (questions != null && questions.size() > 0) {
                    // On the last index the questionnaire is submitted; otherwise the next visible
                    // question is shown. That step may land past the end and leave only the finish
                    // tap, which then takes the direct submit above.
                    if (currentIndex == questions.size() - 1) {// 最后一个问题，准备提交问卷
                        presenter.submit(savedDetails);
                        return;
                    }
                }
                showCurrentQuestion();

            }
        } catch (Exception e) {

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String title = getResources().getString(R.string.v3_questionnaire_title);
        initTitleBar(1, title, R.layout.titlebar_right1);
        // The right-hand view of the title bar is hidden for this screen.
        titleRightView.setVisibility(View.GONE);

        // The presenter receives this activity both as its context and as its IQuestionnaireView
        // before init is called.
        presenter = new QuestionnairePresenter(this, this);
        presenter.init();


    }


    /**
     * Back is consumed and replaced by the exit dialog; any other key returns false without being
     * passed to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showUnfinishedDialog();
            return true;
        }
        return false;
    }

    /**
     * This layout has to contain the button, container and title views bound by the fields above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.v3_activity_questionnaire;
    }


}
