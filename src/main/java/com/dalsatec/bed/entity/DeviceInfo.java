/*
 * Summarises one bed device: its mode, its online and bindable flags, a message, a status and a
 * user for each of the left and right sides, and room, building and apartment identifiers. Each
 * side has its own status string and BedUser, so the two sides are set and read independently.
 */
package com.dalsatec.bed.entity;

import java.io.Serializable;

public final class DeviceInfo implements Serializable {

    private String bedMode;
    private String deviceId;
    /**
     * These booleans start false, so a new instance reports offline, not bindable and no data
     * upload until the setters change them.
     */
    private boolean isOnline;
    private boolean isCanBind;// 是否能绑定
    private boolean isHasDataUpload;// 是否有数据上传
    private String message;
    private String leftStatus;
    private String rightStatus;
    /**
     * Room, building and apartment are plain strings, and nothing checks that they belong
     * together.
     */
    private String roomNo ;
    private String buildingNo ;
    private String apartmentId ;

    /**
     * Either side is null until a user has been set for it, so callers must check it before
     * reading the user's id or name.
     */
    private BedUser leftUser;
    private BedUser rightUser;

    /**
     * BedUser is a non-static inner class, so each instance is tied to an enclosing DeviceInfo and
     * must be created through one, as in info.new BedUser().
     */
    public final class BedUser implements Serializable {

        private String userId;
        private String userName;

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

    public String getBedMode() {
        return bedMode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public boolean isCanBind() {
        return isCanBind;
    }

    public boolean isHasDataUpload() {
        return isHasDataUpload;
    }

    public String getMessage() {
        return message;
    }

    public String getLeftStatus() {
        return leftStatus;
    }

    public String getRightStatus() {
        return rightStatus;
    }

    public BedUser getLeftUser() {
        return leftUser;
    }

    public BedUser getRightUser() {
        return rightUser;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public String getApartmentId() {
        return apartmentId;
    }

    public void setBedMode(String bedMode) {
        this.bedMode = bedMode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public void setCanBind(boolean canBind) {
        isCanBind = canBind;
    }

    public void setHasDataUpload(boolean hasDataUpload) {
        isHasDataUpload = hasDataUpload;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setLeftStatus(String leftStatus) {
        this.leftStatus = leftStatus;
    }

    public void setRightStatus(String rightStatus) {
        this.rightStatus = rightStatus;
    }

    public void setLeftUser(BedUser leftUser) {
        this.leftUser = leftUser;
    }

    public void setRightUser(BedUser rightUser) {
        this.rightUser = rightUser;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }
}
