/*
 * Serializable answer record for one question within a task, identified by id, taskId and
 * questionId. It can hold a single answer, a list of answers and a raw json string side by side.
 * The class does not relate them to each other, so callers choose which one to read, and any of
 * them may be null.
 */
package com.dalsatec.android.personnurse.entity.vipquestionnaire;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p>
 * Describe:问卷提交后的返回的数据
 */

public class QuestionnaireAnswerDetail implements Serializable{

    private String id;
    private String taskId;
    private String questionId;
    /**
     * Kept as an unparsed string; nothing here turns it into the answer fields.
     */
    private String json;
    private QuestionnaireDetailAnswer answer;
    private ArrayList<QuestionnaireDetailAnswer> answers;

    public QuestionnaireDetailAnswer getAnswer() {
        return answer;
    }

    public ArrayList<QuestionnaireDetailAnswer> getAnswers() {
        return answers;
    }

    public String getId() {
        return id;
    }

    public String getJson() {
        return json;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setAnswer(QuestionnaireDetailAnswer answer) {
        this.answer = answer;
    }

    public void setAnswers(ArrayList<QuestionnaireDetailAnswer> answers) {
        this.answers = answers;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
