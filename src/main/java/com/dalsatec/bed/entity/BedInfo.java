/*
 * Holds one bed device's settings and binding details as a mutable set of strings, filled and read
 * through plain setters and getters. No setter checks or converts its argument, so every field
 * keeps whatever text the caller passes, including null, and reads back unchanged.
 */
package com.dalsatec.bed.entity;

import java.io.Serializable;

/**
 * 设备(床)信息.
 */
public final class BedInfo implements Serializable {

    /**
     * 床上模式
     */
    private String bedMode;
    /**
     * The bed type is carried both as a display name and as a separate id string. Nothing here
     * keeps the two in step, so a caller that changes one must set the other itself.
     */
    private String bedTypeName;
    private String typeId;

    /**
     * These device and location fields are all strings, so the port, coordinates and IP address
     * are stored exactly as given and are never parsed or range-checked.
     */
    private String bedSide;
    private String bindBedType;
    private String mattressThick;
    private String port;
    private String bindStatus;
    private String latitude;
    private String longitude;
    private String deviceId;
    private String ip;
    private String wifiName;

    /**
     * Every field starts as null, and each getter returns it as stored until its setter has been
     * called.
     */
    public String getBedMode() {
        return bedMode;
    }

    public void setBedMode(String bedMode) {
        this.bedMode = bedMode;
    }

    public String getBedTypeName() {
        return bedTypeName;
    }

    public void setBedTypeName(String bedTypeName) {
        this.bedTypeName = bedTypeName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getBedSide() {
        return bedSide;
    }

    public void setBedSide(String bedSide) {
        this.bedSide = bedSide;
    }

    public String getBindBedType() {
        return bindBedType;
    }

    public void setBindBedType(String bindBedType) {
        this.bindBedType = bindBedType;
    }

    public String getMattressThick() {
        return mattressThick;
    }

    public void setMattressThick(String mattressThick) {
        this.mattressThick = mattressThick;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(String bindStatus) {
        this.bindStatus = bindStatus;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }
}
