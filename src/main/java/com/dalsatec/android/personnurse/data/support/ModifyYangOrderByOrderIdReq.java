/*
 * Request that changes an existing Yang order, named by orderId. It carries a new address id, user
 * id, org id, service date and note.
 */
package com.dalsatec.android.personnurse.data.support;

import com.dalsatec.android.personnurse.data.BaseReq;

public class ModifyYangOrderByOrderIdReq extends BaseReq {
    public String orderId;
    public String addressId;
    public String userId;
    public String orgId;
    public String serviceDate;
    public String note;

    /**
     * Six String arguments follow the secret, and each is stored unchanged, so a null argument
     * becomes a null field.
     */
    public ModifyYangOrderByOrderIdReq(String secret, String orderId, String addressId, String userId, String orgId, String serviceDate, String note) {
        super(secret);
        this.orderId = orderId;
        this.addressId = addressId;
        this.userId = userId;
        this.orgId = orgId;
        this.serviceDate = serviceDate;
        this.note = note;
    }
}
