/*
 * Request that changes an existing clock's time and weekdays by clockId. Unlike the add request,
 * it sends no organization or user ID.
 */
package com.dalsatec.android.v3.data.wakeupcall;

import com.lorlerex.network.BaseReq;

/**
 * 更新闹钟 请求
 */
public class UpdateUserAlarmClockReq extends BaseReq {

    public String clockId;
    public String clockTime;
    public String weekDates;

    public UpdateUserAlarmClockReq(String uuid, String clockId, String clockTime, String weekDates) {
        super(uuid);
        this.clockId = clockId;
        this.clockTime = clockTime;
        this.weekDates = weekDates;
    }
}
