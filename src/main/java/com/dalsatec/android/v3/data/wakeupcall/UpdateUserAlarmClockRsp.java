/*
 * Response reusing the OpenOrCloseUserAlarmClock type from the on/off response for its data,
 * exposed through a plain getter and setter.
 */
package com.dalsatec.android.v3.data.wakeupcall;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.v3.entity.wakeupall.OpenOrCloseUserAlarmClock;

/**
 * 更新闹钟 响应
 */
public class UpdateUserAlarmClockRsp extends BaseRsp {

    public OpenOrCloseUserAlarmClock data;

    public OpenOrCloseUserAlarmClock getData() {
        return data;
    }

    public void setData(OpenOrCloseUserAlarmClock data) {
        this.data = data;
    }
}
