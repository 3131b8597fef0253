/*
 * Serializable page of VipRecordItem entries. isLastPage starts false until setLastPage is called,
 * so a page built without it reads as not the last one.
 */
package com.dalsatec.android.personnurse.entity.vip;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 积分记录
 */
public final class VipRecord implements Serializable {

    private ArrayList<VipRecordItem> list;
    private boolean isLastPage;

    public final ArrayList<VipRecordItem> getList() {
        return list;
    }

    public final boolean isLastPage() {
        return isLastPage;
    }

    public final void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public final void setList(ArrayList<VipRecordItem> list) {
        this.list = list;
    }
}
