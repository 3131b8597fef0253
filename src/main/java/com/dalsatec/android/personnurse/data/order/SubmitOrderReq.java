/*
 * Request that submits an order. Alongside the token it sends organization, user, doctor, service
 * type and team ids, a service date and a note, each copied from the constructor unchanged.
 */
package com.dalsatec.android.personnurse.data.order;

import com.dalsatec.android.personnurse.data.BaseReq;

public class SubmitOrderReq extends BaseReq {

    public String orgId;
    public String userId;
    public String doctorId;
    public String serviceTypeId;
    /**
     * The date is a plain string, and its format is left entirely to the caller.
     */
    public String serviceDate;
    public String note;
    public String teamId;

    public SubmitOrderReq(String token, String orgId, String userId, String doctorId, String serviceTypeId, String serviceDate, String note, String teamId) {
        super(token);
        this.orgId = orgId;
        this.userId = userId;
        this.doctorId = doctorId;
        this.serviceTypeId = serviceTypeId;
        this.serviceDate = serviceDate;
        this.note = note;
        this.teamId = teamId;
    }
}
