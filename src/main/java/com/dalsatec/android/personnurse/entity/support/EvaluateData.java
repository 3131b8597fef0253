/*
 * Mutable holder of one evaluation, read and written through public fields or getters and setters.
 * The picture list is stored by reference: setPics keeps the caller's list and getPics hands out
 * that same list, so a change on either side shows up on the other.
 */
package com.dalsatec.android.personnurse.entity.support;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One evaluation of a support product: the evaluating user, the score (text, 1 to 5), the
 * evaluation time, its text and the picture paths.
 */
public class EvaluateData implements Serializable {
    public EvaluateUser user;
    /**
     * The score is text, so it must be parsed before it can be used as a number; a non-numeric
     * value fails at that parse.
     */
    public String score;
    public String evaluateTime;
    public String content;
    public ArrayList<String> pics;

    public EvaluateUser getUser() {
        return user;
    }

    public void setUser(EvaluateUser user) {
        this.user = user;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public void setEvaluateTime(String evaluateTime) {
        this.evaluateTime = evaluateTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<String> getPics() {
        return pics;
    }

    public void setPics(ArrayList<String> pics) {
        this.pics = pics;
    }
}
