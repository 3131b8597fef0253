/*
 * Request body with a userId and date; its first argument goes to the BaseReq constructor as
 * baseParam.
 */
package com.dalsatec.report.relate.rest;

import com.lorlerex.network.BaseReq;

public class GetDeviceSiestaReq extends BaseReq {

    private String userId;
    private String date;

    public GetDeviceSiestaReq(String baseParam, String userId, String date) {
        super(baseParam);
        this.userId = userId;
        this.date = date;
    }
}
