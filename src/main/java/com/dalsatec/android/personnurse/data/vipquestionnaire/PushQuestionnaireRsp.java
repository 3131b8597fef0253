/*
 * Response type whose payload is a record of six string fields, each with a plain getter and
 * setter. The payload class is a non-static inner class, so each instance holds a reference to an
 * enclosing PushQuestionnaireRsp and can only be created through one.
 */
package com.dalsatec.android.personnurse.data.vipquestionnaire;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;

public class PushQuestionnaireRsp extends BaseRsp {

    private PushQuestionnaireRspData data;

    /**
     * As an inner class, writing this object with Java serialization also writes its enclosing
     * PushQuestionnaireRsp.
     */
    public class PushQuestionnaireRspData implements Serializable {
        /**
         * All six fields are strings, dates and id included, so any date or number handling is up
         * to the caller.
         */
        private String createDate;
        private String creator;
        private String id;
        private String serviceCode;
        private String updateDate;
        private String userId;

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
