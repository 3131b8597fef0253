/*
 * Response for a notification page: data wraps the NotificationData list together with a flag
 * marking the last page, which pairs with the page index in GetNotificationReq.
 */
package com.dalsatec.android.personnurse.data.feedback;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.homepage.NotificationData;

import java.io.Serializable;
import java.util.ArrayList;

public class GetNotificationRsp extends BaseRsp{

    public NotificationRspData data;

    public NotificationRspData getData() {
        return data;
    }

    public void setData(NotificationRspData data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing GetNotificationRsp.
     */
    public class NotificationRspData implements Serializable {

        /**
         * Defaults to false until set, as for any boolean field.
         */
        public boolean isLastPage;

        public ArrayList<NotificationData> list;

        public ArrayList<NotificationData> getList() {
            return list;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<NotificationData> list) {
            this.list = list;
        }
    }

}
