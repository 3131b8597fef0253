/*
 * Request body carrying a user ID and a date, with the uuid handed to the BaseReq constructor.
 */
package com.dalsatec.android.v3.data.rest;

import com.lorlerex.network.BaseReq;

/**
 * 历史睡眠查询 请求
 */
public class GetDeviceSiestaReq extends BaseReq {

    public String userId;
    public String date;

    public GetDeviceSiestaReq(String uuid, String userId, String date) {
        super(uuid);
        this.userId = userId;
        this.date = date;
    }
}
