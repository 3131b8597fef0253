/*
 * One page of results: the list plus a primitive isLastPage flag that starts false, so an unset
 * page reads as not being the last. Both are public and also sit behind getters and setters.
 */
package com.dalsatec.android.personnurse.entity.support;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of support (elderly care) orders and whether it is the last page.
 */
public class YangOrders implements Serializable {
    public ArrayList<YangOrderData> list;
    public boolean isLastPage;

    public ArrayList<YangOrderData> getList() {
        return list;
    }

    public void setList(ArrayList<YangOrderData> list) {
        this.list = list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }
}
