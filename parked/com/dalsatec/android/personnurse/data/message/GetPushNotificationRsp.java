/*
 * Carries one page of push notifications from a list request. The outer response holds a nested
 * data object with the page items and a flag telling whether more pages follow.
 */
package com.dalsatec.android.personnurse.data.message;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.message.PushNotification;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 获取推送通知列表
 */
public final class GetPushNotificationRsp extends BaseRsp {

    private PushNotificationRspData data;

    public final PushNotificationRspData getData() {
        return data;
    }

    public final void setData(PushNotificationRspData data) {
        this.data = data;
    }

    /**
     * Serializable, so a page can be passed on as a whole. isLastPage stays false until set, so an
     * unset flag reads as more pages remaining, and getList returns the stored list itself or
     * null.
     */
    public final static class PushNotificationRspData implements Serializable {

        /** 是否为最后一页 */
        private boolean isLastPage;
        /** 推送通知列表 */
        private ArrayList<PushNotification> list;

        public final ArrayList<PushNotification> getList() {
            return list;
        }

        public final boolean isLastPage() {
            return isLastPage;
        }

        public final void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public final void setList(ArrayList<PushNotification> list) {
            this.list = list;
        }
    }
}
