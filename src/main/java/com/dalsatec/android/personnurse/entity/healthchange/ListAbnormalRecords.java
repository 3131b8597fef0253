/*
 * Holds one page of AbnormalRecord items plus a flag marking the final page; the list stays null
 * until setList is called, and isLastPage defaults to false.
 */
package com.dalsatec.android.personnurse.entity.healthchange;

import java.io.Serializable;
import java.util.ArrayList;

public class ListAbnormalRecords implements Serializable {
    private boolean isLastPage;
    private ArrayList<AbnormalRecord> list;

    public ArrayList<AbnormalRecord> getList() {
        return list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public void setList(ArrayList<AbnormalRecord> list) {
        this.list = list;
    }
}
