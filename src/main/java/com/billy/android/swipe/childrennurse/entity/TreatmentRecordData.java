/*
 * Holds one treatment record entry as strings, through public fields or accessors.
 */
package com.billy.android.swipe.childrennurse.entity;

import java.io.Serializable;

public class TreatmentRecordData implements Serializable{
    public String datetime;
    public String detail;
    public String id;

    /**
     * This returns datetime, and setDatatime writes it.
     */
    public String getDatatime() {
        return datetime;
    }

    public String getDetail() {
        return detail;
    }

    public String getId() {
        return id;
    }

    public void setDatatime(String datatime) {
        this.datetime = datatime;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setId(String id) {
        this.id = id;
    }
}
