/*
 * Mutable work order whose values are read and written through public fields or getter and setter
 * pairs, with no validation. The pictures list is stored and returned by reference, so changes
 * made through getPictures alter this order.
 */
package com.dalsatec.android.personnurse.entity.workorder;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One service work order: title, creation time, problem text, evaluation, status code ("0", "1"
 * or "2") and the picture paths.
 */
public class WorkOrderData implements Serializable {
    public String id;
    public String title;
    /**
     * The creation time is kept as the received text; no date parsing happens here.
     */
    public String caseTime;
    public String content;
    public String caseEvaluation;
    /**
     * The status is a string code, so compare it as text: "0".equals(caseStatus) returns false for
     * a null status instead of throwing.
     */
    public String caseStatus;
    public ArrayList<String> pictures;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCaseTime() {
        return caseTime;
    }

    public void setCaseTime(String caseTime) {
        this.caseTime = caseTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCaseEvaluation() {
        return caseEvaluation;
    }

    public void setCaseEvaluation(String caseEvaluation) {
        this.caseEvaluation = caseEvaluation;
    }

    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    public ArrayList<String> getPictures() {
        return pictures;
    }

    public void setPictures(ArrayList<String> pictures) {
        this.pictures = pictures;
    }
}
