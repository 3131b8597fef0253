/*
 * Response for a health check report with its id, name, url and report code.
 */
package com.dalsatec.android.personnurse.data.message;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;

/**
 * 消息中心-健康体检报告
 */
public final class HealthCheckReportRsp extends BaseRsp {

    /** 体检报告 */
    private ReportData data;

    public final ReportData getData() {
        return data;
    }

    /**
     * Neither data above nor id, name and url have setters here; code is the only value this class
     * can set.
     */
    public final static class ReportData implements Serializable {

        /** 体检ID */
        private String id;

        /** 体检名称 */
        private String name;

        /** 体检url */
        private String url;

        /** 报告code */
        private String code;

        public final String getCode() {
            return code;
        }

        public final String getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        public final String getUrl() {
            return url;
        }

        public final void setCode(String code) {
            this.code = code;
        }
    }
}
