/*
 * Request body naming a device by id, with the method string handed to BaseReq.
 */
package com.dalsatec.android.v3.data.person;

import com.lorlerex.network.BaseReq;

public class GetAntiSnoreLevelReq extends BaseReq {
    public String deviceId;

    public GetAntiSnoreLevelReq(String method, String deviceId) {
        super(method);
        this.deviceId = deviceId;
    }
}
