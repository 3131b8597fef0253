/*
 * Serializable record for one device, with public fields mirrored by plain getters and setters
 * that do no checks. Besides ids, place strings, bed mode, a message and two flags, it keeps a
 * status string and a BedUser for each of a left and a right side. Unset references stay null and
 * the flags start false.
 */
package com.billy.android.swipe.childrennurse.old.entity;

import java.io.Serializable;

public class DeviceInfo implements Serializable{
    public String apartmentId;
    public String bedMode;
    public String buildingNo;
    public String deviceId;
    /**
     * Left and right are set independently, so a status can be present while the matching BedUser
     * is null, and readers must check each side on its own.
     */
    public String leftStatus;
    public BedUser leftUser;
    /**
     * The field keeps the is prefix while its accessors are isOnline() and setOnline(boolean);
     * canBind below pairs with isCanBind() instead.
     */
    public boolean isOnline;
    public String message;
    public String rightStatus;
    public BedUser rightUser;
    public String roomNo;
    public boolean canBind;

    public String getApartmentId() {
        return apartmentId;
    }

    public String getBedMode() {
        return bedMode;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getLeftStatus() {
        return leftStatus;
    }

    public BedUser getLeftUser() {
        return leftUser;
    }

    public String getMessage() {
        return message;
    }

    public String getRightStatus() {
        return rightStatus;
    }

    public BedUser getRightUser() {
        return rightUser;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public boolean isCanBind() {return canBind;}

    public boolean isOnline() {
        return isOnline;
    }

    public void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }

    public void setBedMode(String bedMode) {
        this.bedMode = bedMode;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public void setCanBind(boolean canBind) {
        this.canBind = canBind;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLeftStatus(String leftStatus) {
        this.leftStatus = leftStatus;
    }

    public void setLeftUser(BedUser leftUser) {
        this.leftUser = leftUser;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public void setRightStatus(String rightStatus) {
        this.rightStatus = rightStatus;
    }

    public void setRightUser(BedUser rightUser) {
        this.rightUser = rightUser;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    /**
     * Non-static inner class: each BedUser holds a reference to a DeviceInfo, which Java
     * serialization writes along with the user's id and name.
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
}
