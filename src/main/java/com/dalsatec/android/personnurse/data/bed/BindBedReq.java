/*
 * Request that binds a bed device to a side, carrying location and network address as strings
 * alongside the ids handled by BaseReq1.
 */
package com.dalsatec.android.personnurse.data.bed;

import com.dalsatec.android.personnurse.data.BaseReq1;

public class BindBedReq extends BaseReq1 {

    public String deviceId;
    public String bedSide;
    public String latitude;
    public String longitude;
    public String ip;
    public String port;

    public BindBedReq(String token, String userId, String orgId, String deviceId, String bedSide, String latitude, String longitude, String ip, String port) {
        // Arguments arrive as userId, orgId but are passed on as orgId, userId.
        super(token, orgId, userId);
        this.deviceId = deviceId;
        this.bedSide = bedSide;
        this.latitude = latitude;
        this.longitude = longitude;
        this.ip = ip;
        this.port = port;
    }
}
