/*
 * Response holding a single UserHealthy object in data, read and written through plain accessors;
 * data stays null until something sets it.
 */
package com.billy.android.swipe.childrennurse.data.healthchange;

import com.billy.android.swipe.childrennurse.data.BaseRsp;
import com.billy.android.swipe.childrennurse.entity.healthchange.UserHealthy;

public class GetUserHealthyRsp extends BaseRsp{
	
	public UserHealthy data;

	public UserHealthy getData() {
		return data;
	}

	public void setData(UserHealthy data) {
		this.data = data;
	}

}
