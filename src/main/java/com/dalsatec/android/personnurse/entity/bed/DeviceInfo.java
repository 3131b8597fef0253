/*
 * Holds the state of one bed device: its ids and location, a status and a user for each of the
 * left and right sides, the bed mode, and online, bind and upload flags. Values are plain public
 * fields with matching getters and setters that read or write them directly, with no check or
 * copy.
 */
package com.dalsatec.android.personnurse.entity.bed;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    public String deviceId;
    public String roomNo;
    public String apartmentId;
    public String leftStatus;
    public String rightStatus;
    public String bedMode;
    /**
     * Left and right sides each have their own BedUser, left null until set.
     */
    public BedUser leftUser;
    public BedUser rightUser;
    public String message; //设备不在线情况下的提示
    public boolean canBind; //设备是否可以绑定
    /**
     * isOnline, hasDataUpload and canBind all default to false until set.
     */
    public boolean isOnline;
    public boolean hasDataUpload;
    public String buildingNo;

    /**
     * BedUser is a non-static inner class, so a BedUser is created through a DeviceInfo instance
     * (device.new BedUser()) and keeps a reference to it; serializing a BedUser therefore also
     * serializes that DeviceInfo.
     */
    public class BedUser implements Serializable {
        public String userId;
        public String userName;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    /**
     * The getter keeps the field's own name, while the setter drops the is prefix: setOnline.
     */
    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public boolean isHasDataUpload() {
        return hasDataUpload;
    }

    public void setHasDataUpload(boolean hasDataUpload) {
        this.hasDataUpload = hasDataUpload;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getApartmentId() {
        return apartmentId;
    }

    public String getLeftStatus() {
        return leftStatus;
    }

    public String getRightStatus() {
        return rightStatus;
    }

    public String getBedMode() {
        return bedMode;
    }

    public BedUser getLeftUser() {
        return leftUser;
    }

    public BedUser getRightUser() {
        return rightUser;
    }

    /**
     * Read as isCanBind because the is prefix is added to the field name, as with isHasDataUpload.
     */
    public boolean isCanBind() {
        return canBind;
    }

    public void setLeftStatus(String leftStatus) {
        this.leftStatus = leftStatus;
    }

    public void setRightStatus(String rightStatus) {
        this.rightStatus = rightStatus;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setBedMode(String bedMode) {
        this.bedMode = bedMode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setCanBind(boolean canBind) {
        this.canBind = canBind;
    }

    public void setLeftUser(BedUser leftUser) {
        this.leftUser = leftUser;
    }

    public void setRightUser(BedUser rightUser) {
        this.rightUser = rightUser;
    }
}
