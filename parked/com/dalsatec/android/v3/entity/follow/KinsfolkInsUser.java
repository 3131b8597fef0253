/*
 * Holds the profile and care-switch settings for the kinsfolk side of a follow record, reached
 * from AttentionUser.kinsfolkInsUser. Its fields, getters and setters mirror InsUser exactly, but
 * the two are separate types. A value of one cannot be passed where the other is expected, and
 * changes to one class do not carry over to the other. Every accessor reads or writes its field
 * directly.
 */
package com.dalsatec.android.v3.entity.follow;

import java.io.Serializable;

public class KinsfolkInsUser implements Serializable{

	/**
	 * id, userId, orgId and apartmentId are all strings with no format enforced here, and they
	 * stay null until set.
	 */
	public String id;
	public String userId;
	public String orgId;
	public String apartmentId;
	public String isDelete;
	public String creater;
	/**
	 * createTime is returned as stored; only AttentionUser formats its own createTime.
	 */
	public String createTime;
	public String userName;
	public String gender;
	public String birthday;
	public String selfcareType;
	public String type;
	/**
	 * type, state and selfcareType are free text, and this class defines no allowed values for
	 * them.
	 */
	public String state;
	public String checkInTime;
	public String address;
	public String phone;
	public String isInspection;
	/**
	 * portrait is held as text and handed out untouched by getPortrait.
	 */
	public String portrait;
	/**
	 * 巡检 是否开启
	 */
	public String inspectionSwitch;
	/**
	 * 监测预警 是否开启
	 */
	public String warnSwitch;
	/**
	 * 吃药提醒 是否开启
	 */
	public String medicineSwitch;
	/**
	 * 翻身提醒 是否开启
	 */
	public String turnoverSwitch;
	/**
	 * 是否VIP
	 */
	public boolean vip;
	/**
	 * Weight and height are strings, so numeric use needs parsing that can fail on blank or
	 * non-numeric text.
	 */
	public String weight;
	public String height;
	/**
	 * Another text flag, read and written exactly as given.
	 */
	public String isHealthService;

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

	public String getId() {
		return id;
	}

	public String getIsDelete() {
		return isDelete;
	}

	public String getIsInspection() {
		return isInspection;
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

	public String getType() {
		return type;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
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

	public void setId(String id) {
		this.id = id;
	}

	public void setIsDelete(String isDelete) {
		this.isDelete = isDelete;
	}

	public void setIsInspection(String isInspection) {
		this.isInspection = isInspection;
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

	public void setType(String type) {
		this.type = type;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * The four switch fields are Strings rather than booleans, so on and off are whatever text is
	 * stored; each switch has a getter and setter pair that passes the value through unchanged.
	 */
	public String getInspectionSwitch() {
		return inspectionSwitch;
	}

	public void setInspectionSwitch(String inspectionSwitch) {
		this.inspectionSwitch = inspectionSwitch;
	}

	public String getWarnSwitch() {
		return warnSwitch;
	}

	public void setWarnSwitch(String warnSwitch) {
		this.warnSwitch = warnSwitch;
	}

	public String getMedicineSwitch() {
		return medicineSwitch;
	}

	public void setMedicineSwitch(String medicineSwitch) {
		this.medicineSwitch = medicineSwitch;
	}

	public String getTurnoverSwitch() {
		return turnoverSwitch;
	}

	public void setTurnoverSwitch(String turnoverSwitch) {
		this.turnoverSwitch = turnoverSwitch;
	}

	/**
	 * Returns the boolean vip, which defaults to false; there is no setter, so it changes through
	 * the public field or deserialization.
	 */
	public boolean isVip() {
		return vip;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getIsHealthService() {
		return isHealthService;
	}

	public void setIsHealthService(String isHealthService) {
		this.isHealthService = isHealthService;
	}
}
