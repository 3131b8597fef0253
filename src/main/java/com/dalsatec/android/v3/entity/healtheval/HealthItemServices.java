/*
 * Wraps one page of HealthItemService entries with a last-page flag; HealthEval holds one as
 * itemServices, and the setter keeps the given list without copying it.
 */
package com.dalsatec.android.v3.entity.healtheval;

import java.io.Serializable;
import java.util.ArrayList;

public class HealthItemServices implements Serializable {
    public boolean isLastPage;
    public ArrayList<HealthItemService> list;

    public ArrayList<HealthItemService> getList() {
        return list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setList(ArrayList<HealthItemService> list) {
        this.list = list;
    }
}
