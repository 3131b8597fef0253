/*
 * Request naming the clock to delete by clockId, with the uuid handed to the BaseReq constructor.
 */
package com.dalsatec.android.v3.data.wakeupcall;

import com.lorlerex.network.BaseReq;

/**
 * 删除闹钟 请求
 */
public class DeleteUserAlarmClockReq extends BaseReq {

    public String clockId;

    public DeleteUserAlarmClockReq(String uuid, String clockId) {
        super(uuid);
        this.clockId = clockId;
    }
}
