/*
 * Response holding the user's alarms as an ArrayList of UserAlarmClock. getData returns the list
 * itself, so edits to it change this response.
 */
package com.dalsatec.android.v3.data.wakeupcall;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.v3.entity.wakeupall.UserAlarmClock;

import java.util.ArrayList;

/**
 * 获取闹钟列表 响应
 */
public class GetUserAlarmClocksRsp extends BaseRsp {

    public ArrayList<UserAlarmClock> data;

    public ArrayList<UserAlarmClock> getData() {
        return data;
    }

    public void setData(ArrayList<UserAlarmClock> data) {
        this.data = data;
    }
}
