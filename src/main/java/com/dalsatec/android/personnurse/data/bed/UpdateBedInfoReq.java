/*
 * Request updating a bed device's ip and port, both as strings, with token and userId passed to
 * BaseReq1.
 */
package com.dalsatec.android.personnurse.data.bed;

import com.dalsatec.android.personnurse.data.BaseReq1;

public class UpdateBedInfoReq extends BaseReq1 {

    public String deviceId;
    public String ip;
    public String port;
    /**
     * Not set by the constructor, so it stays null unless assigned directly.
     */
    public String orgId;

    public UpdateBedInfoReq(String token, String userId, String deviceId, String ip, String port) {
        super(token, userId);
        this.deviceId = deviceId;
        this.ip = ip;
        this.port = port;
    }
}
