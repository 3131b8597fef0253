/*
 * Request changing a complaint's reason and vouchers, or naming a complaint by id alone through
 * the one-argument constructor. It extends BaseReq, not BaseReq1 as the other complaint requests
 * do.
 */
package com.dalsatec.android.personnurse.data.complaint;

import com.dalsatec.android.personnurse.data.BaseReq;

import java.util.List;

public class ModifyComplaintReq extends BaseReq {

    public String complaintId;
    public String reason;
    /**
     * A raw List, unlike the List<String> used by AddComplaintReq.
     */
    public List voucher;

    public String getComplaintId() {
        return complaintId;
    }

    public String getReason() {
        return reason;
    }

    public List getVoucher() {
        return voucher;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setVoucher(List voucher) {
        this.voucher = voucher;
    }

    public ModifyComplaintReq(String complaintId, String reason, List voucher) {
        super("");
        this.complaintId = complaintId;
        this.reason = reason;
        this.voucher = voucher;
    }

    /**
     * Leaves reason and voucher null and sets only complaintId.
     */
    public ModifyComplaintReq(String complaintId) {
        super("");
        this.complaintId = complaintId;
    }
}
