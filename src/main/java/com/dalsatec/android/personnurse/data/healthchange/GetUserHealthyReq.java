/*
 * Request for health data, built either for one date or for a year, month and type.
 */
package com.dalsatec.android.personnurse.data.healthchange;

import com.dalsatec.android.personnurse.data.BaseReq;

/**
 * 获取健康数据的参数
 */
public class GetUserHealthyReq extends BaseReq {

    /**
     * Because these defaults are "", the date constructor leaves year, month and type empty and
     * the other constructor leaves date empty, never null.
     */
    public String year = "";
    public String month = "";
    public String type = "";
    public String date = "";

    public GetUserHealthyReq(String token, String date) {
        super(token);
        this.date = date;
    }

    public GetUserHealthyReq(String token, String year, String month, String type) {
        super(token);
        this.year = year;
        this.month = month;
        this.type = type;
    }
}
