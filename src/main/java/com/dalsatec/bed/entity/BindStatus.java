/*
 * Carries whether a bed device is bound and whether it may be bound, together with its type name,
 * type id and mattress thickness, through plain getters and setters.
 */
package com.dalsatec.bed.entity;

import java.io.Serializable;

public final class BindStatus implements Serializable {

    /**
     * Starts as true, so an instance reports binding as allowed until setAllowedBind(false) is
     * called.
     */
    private boolean isAllowedBind = true;

    private String bedTypeName;
    private String typeId;
    /**
     * This is a boxed Integer, not a boolean, so it is null until setBind runs and isBind()
     * returns that null; callers must check it before unboxing.
     */
    private Integer isBind;// 是否绑定
    private String deviceId;
    private String mattressThick;


    public String getBedTypeName() {
        return bedTypeName;
    }

    public String getTypeId() {
        return typeId;
    }

    public Integer isBind() {
        return isBind;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMattressThick() {
        return mattressThick;
    }

    public boolean isAllowedBind() {
        return isAllowedBind;
    }

    public void setAllowedBind(boolean allowedBind) {
        isAllowedBind = allowedBind;
    }

    public void setBedTypeName(String bedTypeName) {
        this.bedTypeName = bedTypeName;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setBind(Integer bind) {
        isBind = bind;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMattressThick(String mattressThick) {
        this.mattressThick = mattressThick;
    }

}
