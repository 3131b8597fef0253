/*
 * Records whether one named reader has read an item and when, as a Serializable bean held in
 * BodyAbnormalReportById's read-state list.
 */
package com.billy.android.swipe.childrennurse.entity.unhealth;

import java.io.Serializable;

public class ReadStateData  implements Serializable{
    public String readTime;
    public String name;
    /**
     * Starts as false, and readTime starts as null, until each is set.
     */
    public boolean readState;

    public String getName() {
        return name;
    }

    public String getReadTime() {
        return readTime;
    }

    public boolean isReadState() {
        return readState;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReadState(boolean readState) {
        this.readState = readState;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }
}
