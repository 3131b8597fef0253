/*
 * Details of a user in a service dispatch: the user's id and portrait, the service's name and id,
 * and the ids of the device and the bedside unit.
 */
package com.dalsatec.android.personnurse.entity.person;

import java.io.Serializable;

/**
 * 服务派单中的用户详情
 */
public class ServiceUser implements Serializable{
    /**
     * Every field here starts as an empty string, so the getters return "" instead of null until a
     * setter or a direct assignment changes them. Because of this, a caller cannot tell a value
     * that was never set from one that was set to empty.
     */
    public String serviceUserId="";//服务用户ID
    public String portrait="";//用户头像
    public String serviceName="";//服务名称
    public String serviceId="";//服务ID
    public String deviceId="";//设备ID
    public String bedSide="";//床边机ID

    public String getBedSide() {
        return bedSide;
    }

    public void setBedSide(String bedSide) {
        this.bedSide = bedSide;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceUserId() {
        return serviceUserId;
    }

    public void setServiceUserId(String serviceUserId) {
        this.serviceUserId = serviceUserId;
    }
}
