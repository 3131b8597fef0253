/*
 * Wraps one page of AbnormalRecord entries with a last-page flag. setLastPage writes the same
 * isLastPage field that isLastPage() returns, and the list stays null until it is set.
 */
package com.dalsatec.android.v3.entity.homepage;

import java.io.Serializable;
import java.util.ArrayList;

public class ListAbnormalRecords implements Serializable {
    public boolean isLastPage;
    public ArrayList<AbnormalRecord> list;

    public ArrayList<AbnormalRecord> getList() {
        return list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setList(ArrayList<AbnormalRecord> list) {
        this.list = list;
    }
}
