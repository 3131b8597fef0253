/*
 * Holds one follow relationship record as plain serializable state. Its public fields and its
 * accessors give two ways to read and write the same values. It nests an InsUser and a
 * KinsfolkInsUser, both Serializable, so serializing this object carries both nested records
 * along. Only getCreateTime does any work beyond returning a field.
 */
package com.dalsatec.android.v3.entity.follow;

import app.util.DateUtils;
import util.StringUtils;

import java.io.Serializable;

public class AttentionUser implements Serializable{

	public String id;
	public String typeId;
	public String typeValue;
	public String userId;
	public String creater;
	public String createTime;
	public String isDelete;
	public String orgId;
	public String name;
	public String phone;
	public String kinsfolkOrgId;
	public String kinsfolkUserId;
	/**
	 * Kept alongside the flat kinsfolkOrgId and kinsfolkUserId fields, and nothing here ties the
	 * nested record's ids to them, so the two can disagree.
	 */
	public KinsfolkInsUser kinsfolkInsUser;

	public InsUser insUser;
	
	/**
	 * 用户备注名
	 */
	public String userRemark;

	/**
	 * Stored as text rather than a boolean, so callers compare string values to read it.
	 */
	public String abnormalShow;	//是否有异常
	
	/**
	 * 是否为相互关注
	 */
	public boolean isMutualAttention;
	
	public String isShowDailyReport;

	/**
	 * Returns gender, which is declared below; there is no setter, so it is written through the
	 * public field.
	 */
	public String getGender() {
		return gender;
	}

	public String gender;

	public String getIsShowDailyReport() {
		return isShowDailyReport;
	}

	public String getAbnormalShow() {
		return abnormalShow;
	}

	public void setAbnormalShow(String abnormalShow) {
		this.abnormalShow = abnormalShow;
	}

	/**
	 * When StringUtils.isEmpty reports createTime as not empty, returns it passed through
	 * DateUtils.formatDate. If formatting throws, the stack trace is printed and the stored text
	 * is returned unchanged, just as it is when the value is empty. The field itself is never
	 * rewritten, so each call formats the raw value again, and setCreateTime stores text without
	 * formatting it.
	 */
	public String getCreateTime() {
		try {
			if (!StringUtils.isEmpty(createTime)){
				return DateUtils.formatDate(createTime);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return createTime;
	}

	public String getCreater() {
		return creater;
	}

	public String getId() {
		return id;
	}

	public InsUser getInsUser() {
		return insUser;
	}

	public String getIsDelete() {
		return isDelete;
	}

	public KinsfolkInsUser getKinsfolkInsUser() {
		return kinsfolkInsUser;
	}

	public String getKinsfolkOrgId() {
		return kinsfolkOrgId;
	}

	public String getKinsfolkUserId() {
		return kinsfolkUserId;
	}

	public String getName() {
		return name;
	}

	public String getOrgId() {
		return orgId;
	}

	public String getPhone() {
		return phone;
	}

	public String getTypeId() {
		return typeId;
	}

	public String getTypeValue() {
		return typeValue;
	}

	public String getUserId() {
		return userId;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCreater(String creater) {
		this.creater = creater;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInsUser(InsUser insUser) {
		this.insUser = insUser;
	}

	public void setIsDelete(String isDelete) {
		this.isDelete = isDelete;
	}

	public void setKinsfolkOrgId(String kinsfolkOrgId) {
		this.kinsfolkOrgId = kinsfolkOrgId;
	}

	public void setKinsfolkUserId(String kinsfolkUserId) {
		this.kinsfolkUserId = kinsfolkUserId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}

	public void setTypeValue(String typeValue) {
		this.typeValue = typeValue;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public boolean isMutualAttention() {
		return isMutualAttention;
	}

	public String getUserRemark() {
		return userRemark;
	}

	public void setUserRemark(String userRemark) {
		this.userRemark = userRemark;
	}
	/**
	 * Reads the same field as isMutualAttention(), so both accessors always agree.
	 */
	public boolean getIsMutualAttention() {
		return isMutualAttention;
	}
}
