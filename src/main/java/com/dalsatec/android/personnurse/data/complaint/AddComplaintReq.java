/*
 * Request filing a complaint against an order, with a reason and a list of voucher strings;
 * getters and setters expose the same public fields.
 */
package com.dalsatec.android.personnurse.data.complaint;

import com.dalsatec.android.personnurse.data.BaseReq1;

import java.util.List;

public class AddComplaintReq extends BaseReq1 {

    public String orderId;
    public String reason;
    public List<String> voucher;

    public String getOrderId() {
        return orderId;
    }

    public String getReason() {
        return reason;
    }

    public List<String> getVoucher() {
        return voucher;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setVoucher(List<String> voucher) {
        this.voucher = voucher;
    }

    /**
     * voucher is a raw List, so its elements are not checked as strings when assigned.
     */
    public AddComplaintReq(String orderId, String reason, List voucher) {
        // Passes null to BaseReq1, so this constructor supplies no token.
        super(null);
        this.orderId = orderId;
        this.reason = reason;
        this.voucher = voucher;
    }

}
