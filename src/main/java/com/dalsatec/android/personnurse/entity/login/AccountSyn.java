/*
 * Holds one account's profile as text fields (app id, birthday, height, portrait, user name,
 * weight, gender) in a final Serializable bean whose final getters and setters read and write each
 * field directly, with no checks or conversion.
 */
package com.dalsatec.android.personnurse.entity.login;

import java.io.Serializable;

public final class AccountSyn implements Serializable {
	private String appId;
	private String birthday;
	private String height;
	private String portrait;
	private String userName;
	/**
	 * Height and weight are strings like the rest, and nothing here parses them, so a reader
	 * needing numbers must handle null or non-numeric text itself.
	 */
	private String weight;

	private String gender;

	public final String getAppId() {
		return appId;
	}

	public final String getBirthday() {
		return birthday;
	}

	public final String getGender() {
		return gender;
	}

	public final String getHeight() {
		return height;
	}

	public final String getPortrait() {
		return portrait;
	}

	public final String getUserName() {
		return userName;
	}

	public final String getWeight() {
		return weight;
	}

	public final void setAppId(String appId) {
		this.appId = appId;
	}

	public final void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public final void setGender(String gender) {
		this.gender = gender;
	}

	public final void setHeight(String height) {
		this.height = height;
	}

	public final void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public final void setUserName(String userName) {
		this.userName = userName;
	}

	public final void setWeight(String weight) {
		this.weight = weight;
	}

}
