/*
 * Groups a recorded answer for a question within a task: one answer object, a list of answers, a
 * raw json string and the linking ids. The accessors pass references straight through, so the list
 * returned by getAnswers is the stored list itself and edits to it show in this object.
 */
package com.dalsatec.android.v3.entity.questionnaire;

import java.io.Serializable;
import java.util.ArrayList;

public class QuestionnaireAnswerDetail implements Serializable {

    public QuestionnaireDetailAnswer answer;
    public String json;
    public String id;
    public String questionId;
    public String taskId;
    /**
     * Null until set; nothing here gives it an empty default, so callers must check before
     * iterating.
     */
    public ArrayList<QuestionnaireDetailAnswer> answers;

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
