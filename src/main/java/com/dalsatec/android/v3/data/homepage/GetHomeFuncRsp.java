/*
 * Response for the home page switches. FuncData carries the sleep grade, the unread daily-report
 * count, three boolean flags, the assigned InsUserBean and the latest HandlerAbnormalBean. data
 * has a getter but no setter, so it is filled only through the public field.
 */
package com.dalsatec.android.v3.data.homepage;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.v3.entity.homepage.HandlerAbnormalBean;
import com.dalsatec.android.v3.entity.homepage.InsUserBean;

import java.io.Serializable;

/**
 * <pre><p>
 *     查询首页指标开关接口返回
 * </p></pre>
 */

public class GetHomeFuncRsp extends BaseRsp {
    /**
     * Inner, non-static class. Primitive fields that are never assigned read as 0 or false, so a
     * missing count looks the same as zero and a missing flag looks the same as false.
     */
    public class FuncData implements Serializable {
        public int sleepGrade;                 // 睡眠级别
        public int unReadReportCount;          // 未读日常播报 数量
        public boolean isHasDailyReport;       // 是否有日常播报
        public boolean isHasAbnormal;          // 是否有（未处理）异常
        public boolean isHasYYH;
        public InsUserBean insUser;            // 护理人员
        public HandlerAbnormalBean abnormalRecord; // 最新异常
        public HandlerAbnormalBean getAbnormalRecord() {
            return abnormalRecord;
        }
        public InsUserBean getInsUser() {
            return insUser;
        }
        public int getSleepGrade() {
            return sleepGrade;
        }
        public int getUnReadReportCount() {
            return unReadReportCount;
        }
        /**
         * Accessors for the is-prefixed flags are named isIs... or setIs...; insUser,
         * abnormalRecord and unReadReportCount have getters but no setters.
         */
        public boolean isIsHasDailyReport() {
            return isHasDailyReport;
        }
        public boolean isIsHasAbnormal() {
            return isHasAbnormal;
        }
        public void setIsHasAbnormal(boolean isHasAbnormal) {
            this.isHasAbnormal = isHasAbnormal;
        }
        public void setIsHasDailyReport(boolean isHasDailyReport) {
            this.isHasDailyReport = isHasDailyReport;
        }
        public void setSleepGrade(int sleepGrade) {
            this.sleepGrade = sleepGrade;
        }
        public boolean isIsHasYYH() {
            return isHasYYH;
        }

        public void setIsHasYYH(boolean isHasYYH) {
            this.isHasYYH = isHasYYH;
        }
    }

    public FuncData data;

    public FuncData getData() {
        return data;
    }
}
