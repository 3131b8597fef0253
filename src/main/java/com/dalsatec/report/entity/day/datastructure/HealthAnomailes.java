/*
 * Holds four string lists describing score deductions: icon codes, items, reasons and
 * explanations. The lists are stored and returned as the same references, and nothing keeps their
 * lengths equal.
 */
package com.dalsatec.report.entity.day.datastructure;

import java.io.Serializable;
import java.util.ArrayList;

public final class HealthAnomailes implements Serializable {
    /**
     * The four lists are meant to be read side by side only if the producer keeps them aligned;
     * this class never checks that, so index-based pairing should first compare sizes.
     */
    private ArrayList<String> iconCode;
    private ArrayList<String> deductionItem;    //扣分项
    private ArrayList<String> deductionReason;  //扣分项原因
    private ArrayList<String> explain;          //扣分项说明

    public ArrayList<String> getDeductionItem() {
        return deductionItem;
    }

    public ArrayList<String> getDeductionReason() {
        return deductionReason;
    }

    public ArrayList<String> getExplain() {
        return explain;
    }

    public ArrayList<String> getIconCode() {
        return iconCode;
    }

    public void setDeductionItem(ArrayList<String> deductionItem) {
        this.deductionItem = deductionItem;
    }

    public void setDeductionReason(ArrayList<String> deductionReason) {
        this.deductionReason = deductionReason;
    }

    public void setExplain(ArrayList<String> explain) {
        this.explain = explain;
    }

    public void setIconCode(ArrayList<String> iconCode) {
        this.iconCode = iconCode;
    }
}
