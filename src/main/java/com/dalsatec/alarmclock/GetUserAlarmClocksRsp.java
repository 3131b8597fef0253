package com.dalsatec.alarmclock;

import com.lorlerex.network.BaseRsp;

import java.util.ArrayList;

/**
 * BaseRsp response whose data field holds the returned alarm list; getData returns null until it
 * is set.
 */
public final class GetUserAlarmClocksRsp extends BaseRsp {
    private ArrayList<UserAlarmClock> data;

    public final ArrayList<UserAlarmClock> getData() {
        return this.data;
    }

    public final void setData(ArrayList<UserAlarmClock> arrayList) {
        this.data = arrayList;
    }
}
