/*
 * Response listing the message centre notification menus, one NotificationMenusData per entry in a
 * bare ArrayList that is null, not empty, when unset.
 */
package com.dalsatec.android.personnurse.data.message;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.personnurse.entity.message.NotificationMenusData;

import java.util.ArrayList;

/**
 * 消息中心-通知菜单
 */
public class NotificationMenusDataRsp extends BaseRsp {
    private ArrayList<NotificationMenusData> data;

    public ArrayList<NotificationMenusData> getData() {
        return data;
    }

    public void setData(ArrayList<NotificationMenusData> data) {
        this.data = data;
    }
}
