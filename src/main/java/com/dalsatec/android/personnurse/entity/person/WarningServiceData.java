/*
 * Pairs a status String with a list of OrderHistory entries. Both are public fields that start as
 * null, and setHistory keeps the caller's list rather than a copy.
 */
package com.dalsatec.android.personnurse.entity.person;

import java.io.Serializable;
import java.util.ArrayList;

public class WarningServiceData implements Serializable{
    public String status;
    public ArrayList<OrderHistory> history;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<OrderHistory> getHistory() {
        return history;
    }

    public void setHistory(ArrayList<OrderHistory> history) {
        this.history = history;
    }
}
