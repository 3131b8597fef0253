/*
 * Records a device login binding: the device's id, mac, name and type, the owning userId and
 * appId, a token, and create, active and expire dates, all kept as strings. The final Serializable
 * bean's accessors store and return each value unchanged.
 */
package com.dalsatec.android.personnurse.entity.person;

import java.io.Serializable;

public final class DeviceLogin implements  Serializable{
	private String activeDate;
	private String appId;
	private String createDate;
	/**
	 * expireDate is plain text and is never compared with the current time here, so this class
	 * enforces no expiry.
	 */
	private String expireDate;
	private String id;
	private String mac;
	private String name;
	/**
	 * token is not transient, so Java serialization of an instance writes it out along with every
	 * other field.
	 */
	private String token;
	private String type;
	private String userId;

		public final String getActiveDate() {
		return activeDate;
	}

		public final String getAppId() {
		return appId;
	}

		public final String getCreateDate() {
		return createDate;
	}

		public final String getExpireDate() {
		return expireDate;
	}

		public final String getId() {
		return id;
	}

		public final String getMac() {
		return mac;
	}

		public final String getName() {
		return name;
	}

		public final String getToken() {
		return token;
	}

		public final String getType() {
		return type;
	}

		public final String getUserId() {
		return userId;
	}

		public final void setActiveDate(String activeDate) {
		this.activeDate = activeDate;
	}

		public final void setAppId(String appId) {
		this.appId = appId;
	}

		public final void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

		public final void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

		public final void setId(String id) {
		this.id = id;
	}

		public final void setMac(String mac) {
		this.mac = mac;
	}

		public final void setName(String name) {
		this.name = name;
	}

		public final void setToken(String token) {
		this.token = token;
	}

		public final void setType(String type) {
		this.type = type;
	}

		public final void setUserId(String userId) {
		this.userId = userId;
	}

}
