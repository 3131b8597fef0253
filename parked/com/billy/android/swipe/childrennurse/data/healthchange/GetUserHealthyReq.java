/*
 * Request carrying a year, a month and a type as strings, with the path handed to the base request
 * constructor.
 */
package com.billy.android.swipe.childrennurse.data.healthchange;

import com.billy.android.swipe.childrennurse.data.BaseReq;

public class GetUserHealthyReq extends BaseReq{
	
	public String year;
	public String month;
	public String type;
	
	public GetUserHealthyReq(String path, String year, String month, String type) {
		super(path);
		this.year = year;
		this.month = month;
		this.type = type;
	}

}
