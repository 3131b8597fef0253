/*
 * Response carrying one OpenOrCloseUserAlarmClock in data, which the getter and setter read and
 * write directly; data is null unless set.
 */
package com.dalsatec.android.v3.data.wakeupcall;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.v3.entity.wakeupall.OpenOrCloseUserAlarmClock;

/**
 * 开闹钟或关闹钟 响应
 */
public class OpenOrCloseUserAlarmClockRsp extends BaseRsp {

    public OpenOrCloseUserAlarmClock data;

    public OpenOrCloseUserAlarmClock getData() {
        return data;
    }

    public void setData(OpenOrCloseUserAlarmClock data) {
        this.data = data;
    }
}
