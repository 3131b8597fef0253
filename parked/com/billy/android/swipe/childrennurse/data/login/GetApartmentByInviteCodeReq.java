/*
 * Request that carries a single invite code string alongside the path passed to the base request
 * constructor.
 */
package com.billy.android.swipe.childrennurse.data.login;

import com.billy.android.swipe.childrennurse.data.BaseReq;

public class GetApartmentByInviteCodeReq extends BaseReq {

	public String inviteCode;

	public GetApartmentByInviteCodeReq(String path, String inviteCode) {
		super(path);
		this.inviteCode = inviteCode;
	}
}
