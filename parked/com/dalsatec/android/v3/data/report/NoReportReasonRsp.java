/*
 * Response whose data describes one message record: ids for case, organisation and user, a date,
 * title and description, read, reply and delete flags, a message type, a return code and a list of
 * OptionsBean choices.
 */
package com.dalsatec.android.v3.data.report;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.v3.entity.report.OptionsBean;

import java.io.Serializable;
import java.util.List;

public class NoReportReasonRsp extends BaseRsp {
    public NoReportData data;

    public NoReportData getData() {
        return data;
    }

    public void setData(NoReportData data) {
        this.data = data;
    }

    /**
     * Non-static inner Serializable class with getters only, so its values can be set only through
     * its public fields.
     */
    public class NoReportData implements Serializable {
        public String caseId;
        public String date;
        public String des;
        public String id;
        /**
         * Flags such as isDelete, isReply and readFlag are strings, not booleans, so callers
         * compare their text rather than testing true or false.
         */
        public String isDelete;
        public String isReply;
        public String messageType;

        /**
         * Stays null when nothing assigns it; getOptions returns this same list object, so changes
         * made through it show here.
         */
        public List<OptionsBean> options;
        public String orgId;
        public String readFlag;
        public String returnCode;
        public String title;
        public String userId;

        public String getCaseId() {
            return caseId;
        }

        public String getDate() {
            return date;
        }

        public String getDes() {
            return des;
        }

        public String getId() {
            return id;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public String getIsReply() {
            return isReply;
        }

        public String getMessageType() {
            return messageType;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getReadFlag() {
            return readFlag;
        }

        public String getReturnCode() {
            return returnCode;
        }

        public String getTitle() {
            return title;
        }

        public String getUserId() {
            return userId;
        }
    }
}
