/*
 * Password-change request carrying a password, a verify code, an orgId and an appCode, all
 * strings, each with plain getters and setters.
 */
package com.billy.android.swipe.childrennurse.data.login;

import com.dalsatec.android.personnurse.data.BaseReq;

public class ModifyPasswordReq extends BaseReq {

	public String orgId;
	public String appCode;
	public String password;
	public String verifyCode;

	/**
	 * Argument order is password, verifyCode, orgId, appCode, unlike the field order, which puts
	 * orgId and appCode first. Since all four are strings, a call with swapped arguments still
	 * compiles.
	 */
	public ModifyPasswordReq(String path, String password, String verifyCode, String orgId, String appCode) {
		super(path);
		this.password = password;
		this.verifyCode = verifyCode;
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

	public String getVerifyCode() {
		return verifyCode;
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

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}
}
