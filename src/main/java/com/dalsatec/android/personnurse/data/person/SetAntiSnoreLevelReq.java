/*
 * Request carrying a device id and an anti-snore level, built on the network library's BaseReq
 * rather than the data package's.
 */
package com.dalsatec.android.personnurse.data.person;

import com.lorlerex.network.BaseReq;

public class SetAntiSnoreLevelReq extends BaseReq {

   public String deviceId;

   public String antiSnoreLevel;

    public SetAntiSnoreLevelReq(String token,String deviceId,String antiSnoreLevel){
        super(token);
        this.deviceId = deviceId;
        this.antiSnoreLevel = antiSnoreLevel;
    }
}
