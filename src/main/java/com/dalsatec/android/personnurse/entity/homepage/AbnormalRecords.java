/*
 * Holds one page of abnormal records together with a flag telling whether this page is the last
 * one. The fields are public, so callers may read or assign them directly instead of using the
 * accessors.
 */
package com.dalsatec.android.personnurse.entity.homepage;

import com.dalsatec.android.v3.entity.homepage.AbnormalRecord;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 异常记录界面数据
 */
public class AbnormalRecords implements Serializable{
    public ArrayList<AbnormalRecord> list;//异常列表
    public boolean isLastPage;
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
