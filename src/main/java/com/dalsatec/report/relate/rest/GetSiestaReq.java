/*
 * Request body adding a date; its userId argument is passed to the BaseReq constructor.
 */
package com.dalsatec.report.relate.rest;

import com.lorlerex.network.BaseReq;

public class GetSiestaReq extends BaseReq {

    private String date;

    public GetSiestaReq(String userId, String date) {
        super(userId);
        this.date = date;
    }
}
