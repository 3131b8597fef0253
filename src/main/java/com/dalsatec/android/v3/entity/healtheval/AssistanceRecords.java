/*
 * Wraps one page of AssistanceRecord entries with a flag telling whether it is the final page; the
 * list is held by reference and stays null until set.
 */
package com.dalsatec.android.v3.entity.healtheval;

import java.io.Serializable;
import java.util.ArrayList;

public class AssistanceRecords implements Serializable {
    public boolean isLastPage;
    public ArrayList<AssistanceRecord> list;

    public ArrayList<AssistanceRecord> getList() {
        return list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setList(ArrayList<AssistanceRecord> list) {
        this.list = list;
    }
}
