/*
 * Request that switches one clock on or off, with isOpen passed as a string rather than a boolean.
 */
package com.dalsatec.android.v3.data.wakeupcall;

import com.lorlerex.network.BaseReq;

/**
 * 开闹钟或关闹钟 请求
 */
public class OpenOrCloseUserAlarmClockReq extends BaseReq {

    public String clockId;
    public String isOpen;

    public OpenOrCloseUserAlarmClockReq(String uuid, String clockId, String isOpen) {
        super(uuid);
        this.clockId = clockId;
        this.isOpen = isOpen;
    }
}
