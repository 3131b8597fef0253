/*
 * Holds one inspection entry as strings. The accessor names differ from the fields they use.
 */
package com.billy.android.swipe.childrennurse.entity;

import java.io.Serializable;

public class InspectionData implements Serializable{
    public String datetime;
    public String id;
    public String remark;

    /**
     * This returns datetime.
     */
    public String getDatatime() {
        return datetime;
    }

    /**
     * This returns the remark field, and setDetail writes it.
     */
    public String getDetail() {
        return remark;
    }

    public String getId() {
        return id;
    }

    public void setDatatime(String datetime) {
        this.datetime = datetime;
    }

    public void setDetail(String remark) {
        this.remark = remark;
    }

    public void setId(String id) {
        this.id = id;
    }
}
