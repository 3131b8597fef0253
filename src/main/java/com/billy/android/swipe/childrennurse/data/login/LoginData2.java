/*
 * Response whose data is a list of AppCodes entries, each pairing an appCode string with a version
 * string, both null until set.
 */
package com.billy.android.swipe.childrennurse.data.login;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;
import java.util.ArrayList;

public class LoginData2 extends BaseRsp {

	public ArrayList<AppCodes> data;

	public ArrayList<AppCodes> getData() {
		return data;
	}

	public void setData(ArrayList<AppCodes> data) {
		this.data = data;
	}

	/**
	 * Non-static inner class, so an entry can only be built through an enclosing LoginData2
	 * instance.
	 */
	public class AppCodes implements Serializable {

		public String appCode;
		public String version;

		public String getAppCode() {
			return appCode;
		}

		public String getVersion() {
			return version;
		}

		public void setAppCode(String appCode) {
			this.appCode = appCode;
		}

		public void setVersion(String version) {
			this.version = version;
		}
	}
}
