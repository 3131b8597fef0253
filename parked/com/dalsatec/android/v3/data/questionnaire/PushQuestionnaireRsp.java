/*
 * Response to a questionnaire submission, whose data holds the record the server returns: its id,
 * user id, service code, creator and creation and update dates, all as strings.
 */
package com.dalsatec.android.v3.data.questionnaire;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;

public class PushQuestionnaireRsp extends BaseRsp {
    public PushQuestionnaireRspData data;

    /**
     * Non-static inner class, so building one by hand needs an enclosing response instance, as in
     * outer.new PushQuestionnaireRspData(); a JSON parser may instead fill its fields directly.
     */
    public class PushQuestionnaireRspData implements Serializable {
        public String userId;
        public String serviceCode;
        public String id;
        public String creator;
        /**
         * Dates are kept as the raw strings received; no parsing or format is applied here.
         */
        public String createDate;
        public String updateDate;

        public String getCreateDate() {
            return createDate;
        }

        public String getCreator() {
            return creator;
        }

        public String getId() {
            return id;
        }

        public String getServiceCode() {
            return serviceCode;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getUserId() {
            return userId;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setServiceCode(String serviceCode) {
            this.serviceCode = serviceCode;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
