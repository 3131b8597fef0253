/*
 * Request that creates a Yang order from a user, an address, a product, a service date, a number,
 * a unit payment and an org id.
 */
package com.dalsatec.android.personnurse.data.support;

import com.dalsatec.android.personnurse.data.BaseReq;

public class SaveYangOrderReq extends BaseReq {
    public String userId;
    public String addressId;
    public String productId;//: 产品类型,
    public String note;//: 备注,
    public String serviceDate;//: 服务日期,
    public String number;//: 服务时长或服务数量,
    public String payment;//: 支付单价,
    public String orgId;

    // categoryType is accepted but not sent
    public SaveYangOrderReq(String secret, String userId, String addressId, String productId, String categoryType, String note, String serviceDate, String number, String payment, String orgId) {
        // This call runs before the field assignments, as Java requires. The other arguments are
        // then stored unchanged, so any null passes straight through to its field.
        super(secret);
        this.userId = userId;
        this.addressId = addressId;
        this.productId = productId;
        this.note = note;
        this.serviceDate = serviceDate;
        this.number = number;
        this.payment = payment;
        this.orgId = orgId;
    }
}
