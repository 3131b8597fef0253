/*
 * Carries one notification menu entry: a selection flag, a notification with a time string, a type
 * and a list of types, and total and unread counts. Setters store the given reference and getters
 * return it, so changing the types list a caller passed in also changes this object's list.
 */
package com.dalsatec.android.personnurse.entity.message;

import java.io.Serializable;
import java.util.ArrayList;

public class NotificationMenusData implements Serializable {

    /**
     * Starts unselected, with count and unReadCount at 0 and the object fields null until set; no
     * setter checks that unReadCount stays at or below count.
     */
    private boolean isSelected = false;
    private PushNotification notification;
    private String timeStr;


    private String type;
    private int count;
    private ArrayList<String> types;
    private int unReadCount;


    public int getCount() {
        return count;
    }

    public PushNotification getNotification() {
        return notification;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getType() {
        return type;
    }


    public ArrayList<String> getTypes() {
        return types;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setNotification(PushNotification notification) {
        this.notification = notification;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypes(ArrayList<String> types) {
        this.types = types;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
