/*
 * Holds one page of push notifications with a flag marking the last page; the list stays null and
 * the flag false until their setters run.
 */
package com.dalsatec.android.personnurse.entity.message;

import java.io.Serializable;
import java.util.ArrayList;

public class NotificationAttention implements Serializable {

    private boolean isLastPage;
    private ArrayList<PushNotification> list;

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public ArrayList<PushNotification> getList() {
        return list;
    }

    public void setList(ArrayList<PushNotification> list) {
        this.list = list;
    }

}
