/*
 * Exposes binding details as four strings through getters only; no setter or constructor assigns
 * them.
 */
package com.dalsatec.report.entity;

import java.io.Serializable;

/**
 * checkbind
 */
public final class CheckBind implements Serializable {

    /**
     * status : DOWN已解绑，BINDED已绑定未入住，ONBED已绑定已入住
     * bedSide : 1左，2中，3右，7左右
     * lastOnlineTime : 上次在线时间
     */


    private String status;
    /**
     * Nothing in this class writes these fields, so each getter returns null unless they are
     * filled from outside the class.
     */
    private String deviceId;
    private String bedSide;
    private String lastOnlineTime;

    public String getStatus() {
        return this.status;
    }

    public String getBedSide() {
        return bedSide;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLastOnlineTime() {
        return lastOnlineTime;
    }
}
