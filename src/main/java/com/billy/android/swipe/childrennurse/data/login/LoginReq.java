/*
 * Login request carrying an orgId, an appCode and a password as strings, with plain getters and
 * setters on each.
 */
package com.billy.android.swipe.childrennurse.data.login;

import com.dalsatec.android.personnurse.data.BaseReq;

public class LoginReq extends BaseReq {

	public String orgId;
	public String appCode;
	public String password;

	/**
	 * Password comes first among the arguments, before orgId and appCode, unlike the field order
	 * above.
	 */
	public LoginReq(String path, String password, String orgId, String appCode) {
		super(path);
		this.password = password;
		this.orgId = orgId;
		this.appCode = appCode;
	}

	public String getAppCode() {
		return appCode;
	}

	public String getOrgId() {
		return orgId;
	}

	public String getPassword() {
		return password;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
