/*
 * Response for a page of push notifications: data holds that page's list and an isLastPage flag
 * showing whether more pages follow.
 */
package com.dalsatec.android.v3.data.message;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.message.PushNotification;

import java.io.Serializable;
import java.util.ArrayList;

public class GetPushNotificationRsp extends BaseRsp {
    public PushNotificationRspData data;

    public PushNotificationRspData getData() {
        return data;
    }

    public void setData(PushNotificationRspData data) {
        this.data = data;
    }

    public class PushNotificationRspData implements Serializable {
        public ArrayList<PushNotification> list;
        /**
         * Defaults to false, so a response that omits the flag reads as more pages remaining.
         */
        public boolean isLastPage;

        public PushNotificationRspData() {

        }

        public ArrayList<PushNotification> getList() {
            return list;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<PushNotification> list) {
            this.list = list;
        }
    }
}
