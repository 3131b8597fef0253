/*
 * Holds one complaint: its ids, status, reason and date, the complaining user's name and portrait,
 * a list of voucher strings, and a list of responses. Each response records its complaint id,
 * time, content, type, organisation and user ids and a list of image strings. Every value is a
 * public field paired with a getter and setter that read or assign it directly, so lists are
 * shared with the caller, not copied.
 */
package com.dalsatec.android.personnurse.entity.complaint;

import java.io.Serializable;
import java.util.List;

public class ComplaintDetail implements Serializable {

    public String id;
    /**
     * complaintStatus is a string, with no set of allowed values defined here.
     */
    public String complaintStatus;
    public String orderId;
    public String orgId;
    public String userId;
    public String reason;
    /**
     * complaintDate is kept as text and never parsed here.
     */
    public String complaintDate;
    public User user;
    /**
     * Both lists are null until set, and a for-each over a null list throws NullPointerException.
     */
    public List<String> voucher;
    public List<ComplaintResponsesBean> complaintResponses;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComplaintStatus() {
        return complaintStatus;
    }

    public void setComplaintStatus(String complaintStatus) {
        this.complaintStatus = complaintStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getComplaintDate() {
        return complaintDate;
    }

    public void setComplaintDate(String complaintDate) {
        this.complaintDate = complaintDate;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<String> getVoucher() {
        return voucher;
    }

    public void setVoucher(List<String> voucher) {
        this.voucher = voucher;
    }

    public List<ComplaintResponsesBean> getComplaintResponses() {
        return complaintResponses;
    }

    public void setComplaintResponses(List<ComplaintResponsesBean> complaintResponses) {
        this.complaintResponses = complaintResponses;
    }

    /**
     * User is a static nested class, so it can be built without a ComplaintDetail instance and
     * carries no reference to one.
     */
    public static class User implements Serializable {

        public String userName;
        public String portrait;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }
    }

    /**
     * ComplaintResponsesBean is static too, and its type is a plain string with no constants
     * defined for it here, unlike ComplaintDetailRecord's TYPE_CUSTOMER and TYPE_SALER.
     */
    public static class ComplaintResponsesBean implements Serializable {

        /**
         * complaintId links a response back to a complaint id by value only; nothing here checks
         * that the two match.
         */
        public String complaintId;
        public String responseTime;
        public String responseContent;
        public String type;
        public String orgId;
        public String userId;
        /**
         * img, like voucher, is a list of strings and is null until set.
         */
        public List<String> img;

        public String getComplaintId() {
            return complaintId;
        }

        public void setComplaintId(String complaintId) {
            this.complaintId = complaintId;
        }

        public String getResponseTime() {
            return responseTime;
        }

        public void setResponseTime(String responseTime) {
            this.responseTime = responseTime;
        }

        public String getResponseContent() {
            return responseContent;
        }

        public void setResponseContent(String responseContent) {
            this.responseContent = responseContent;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }
    }
}
