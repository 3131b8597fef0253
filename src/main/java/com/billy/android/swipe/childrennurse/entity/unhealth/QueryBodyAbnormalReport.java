/*
 * Holds a page of Unhealth list rows and whether it is the last page.
 */
package com.billy.android.swipe.childrennurse.entity.unhealth;

import java.io.Serializable;
import java.util.ArrayList;

public class QueryBodyAbnormalReport implements Serializable{
    public ArrayList<Unhealth> list;
    public boolean isLastPage;

    public ArrayList<Unhealth> getList() {
        return list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    /**
     * Named setLastPage to pair with the isLastPage getter in JavaBean boolean style, and it
     * writes the isLastPage field.
     */
    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setList(ArrayList<Unhealth> list) {
        this.list = list;
    }
}
