/*
 * Carries one page of push-notification messages on top of BaseRsp. The data field holds a
 * GetPushNotificationData. Its list carries the MessageData items, and its isLastPage flag tells a
 * pager whether another page is worth requesting.
 */
package com.billy.android.swipe.childrennurse.data.message;

import com.billy.android.swipe.childrennurse.data.BaseRsp;
import com.dalsatec.android.old.entity.MessageData;

import java.io.Serializable;
import java.util.ArrayList;

public class GetPushNotificationRsp extends BaseRsp {
    public GetPushNotificationData data;

    public GetPushNotificationData getData() {
        return data;
    }

    public void setData(GetPushNotificationData data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so an instance needs an enclosing response. The list stays
     * null until it is set, and isLastPage reads false until it is set.
     */
    public class GetPushNotificationData implements Serializable{
        public ArrayList<MessageData> list;
        public boolean isLastPage;

        public ArrayList<MessageData> getList() {
            return list;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<MessageData> list) {
            this.list = list;
        }
    }
}
