/*
 * Holds the same set of user profile fields as InsUser in a separate mutable JavaBean. Neither
 * class extends the other, so an InsUser cannot be used where a KinsfolkInsUser is expected, and
 * moving data between them means copying field by field. Accessors only store and return values,
 * with no checks or computed fields.
 */
package com.dalsatec.android.personnurse.entity.follow;

import java.io.Serializable;

/**
 * Serializable works with default Java serialization because every field is a String or a boolean.
 */
public class KinsfolkInsUser implements Serializable {
    private String address;
    private String apartmentId;
    /**
     * birthday, checkInTime and createTime are kept as text with no format enforced here; turning
     * them into dates is up to the reader.
     */
    private String birthday;
    private String checkInTime;
    private String createTime;
    private String creater;
    private String gender;
    private String height;
    private String id;
    /**
     * The four switch fields are Strings, so nothing in this class decides which text means on or
     * off.
     */
    private String inspectionSwitch;
    /**
     * isDelete, isHealthService and isInspection are Strings, so their accessors are named
     * getIsX/setIsX rather than isX.
     */
    private String isDelete;
    private String isHealthService;
    private String isInspection;
    private String medicineSwitch;
    private String orgId;
    private String phone;
    private String portrait;
    private String selfcareType;
    private String state;
    private String turnoverSwitch;
    private String type;

    /**
     * 用户ID
     */
    private String userId;

    /**
     * 用户名字
     */
    private String userName;
    private String warnSwitch;
    private String weight;

    /**
     * Primitive, so it defaults to false and is never null; only a getter is declared for it.
     */
    private boolean vip;

    public String getAddress() {
        return address;
    }

    public String getApartmentId() {
        return apartmentId;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreater() {
        return creater;
    }

    public String getGender() {
        return gender;
    }

    public String getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getInspectionSwitch() {
        return inspectionSwitch;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getIsHealthService() {
        return isHealthService;
    }

    public String getIsInspection() {
        return isInspection;
    }

    public String getMedicineSwitch() {
        return medicineSwitch;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getSelfcareType() {
        return selfcareType;
    }

    public String getState() {
        return state;
    }

    public String getTurnoverSwitch() {
        return turnoverSwitch;
    }

    public String getType() {
        return type;
    }

    /**
     * userId and id are separate values, and nothing in this class keeps them equal or links them.
     */
    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getWarnSwitch() {
        return warnSwitch;
    }

    public String getWeight() {
        return weight;
    }

    public boolean isVip() {
        return vip;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApartmentId(String apartmentId) {
        this.apartmentId = apartmentId;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInspectionSwitch(String inspectionSwitch) {
        this.inspectionSwitch = inspectionSwitch;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsHealthService(String isHealthService) {
        this.isHealthService = isHealthService;
    }

    public void setIsInspection(String isInspection) {
        this.isInspection = isInspection;
    }

    public void setMedicineSwitch(String medicineSwitch) {
        this.medicineSwitch = medicineSwitch;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setSelfcareType(String selfcareType) {
        this.selfcareType = selfcareType;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTurnoverSwitch(String turnoverSwitch) {
        this.turnoverSwitch = turnoverSwitch;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Setters assign the argument directly with no validation, so null overwrites any earlier
     * value.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWarnSwitch(String warnSwitch) {
        this.warnSwitch = warnSwitch;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
