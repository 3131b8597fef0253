/*
 * One page of complaint items plus a last-page marker.
 */
package com.dalsatec.android.personnurse.entity.complaint;

import java.io.Serializable;
import java.util.List;

public class MyComplaint implements Serializable{

    /**
     * Unlike GetOrderRsp's boolean flag, isLastPage here is a String, read through getIsLastPage.
     */
    public String isLastPage;
    public List<MyComplaintItem> list;

    public String getIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(String isLastPage) {
        this.isLastPage = isLastPage;
    }

    public List<MyComplaintItem> getList() {
        return list;
    }

    public void setList(List<MyComplaintItem> list) {
        this.list = list;
    }
}
