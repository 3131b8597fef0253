/*
 * Groups the yyh value, a show flag and a nested DailyReport of sleep and average heart and breath
 * rate figures. isShowDailyReport is a String that nothing here interprets, so callers decide
 * whether dailyReport is shown. DailyReport is an inner class, so it keeps a reference to its
 * HealthCareInfo, and serializing it also writes that outer object.
 */
package com.dalsatec.android.v3.entity.homepage;

import java.io.Serializable;

/** 健康关怀 */

public class HealthCareInfo implements Serializable {

    public String yyh;
    public String isShowDailyReport;
    public DailyReport dailyReport;

    public DailyReport getDailyReport() {
        return dailyReport;
    }

    public String getIsShowDailyReport() {
        return isShowDailyReport;
    }

    public String getYyh() {
        return yyh;
    }

    public void setDailyReport(DailyReport dailyReport) {
        this.dailyReport = dailyReport;
    }

    public void setIsShowDailyReport(String isShowDailyReport) {
        this.isShowDailyReport = isShowDailyReport;
    }

    public void setYyh(String yyh) {
        this.yyh = yyh;
    }

    public class DailyReport implements Serializable {
        public String sleepDuration;
        /**
         * Has a getter but no setter, so it is written only through the public field. It is
         * separate from sleepDuration, and neither value is derived from the other.
         */
        public String sleepDurationTime;
        public String sleepGrade;
        public String avgHeartRate;
        public String avgBreathRate;

        public String getAvgBreathRate() {
            return avgBreathRate;
        }

        public String getAvgHeartRate() {
            return avgHeartRate;
        }

        public String getSleepDurationTime() { return sleepDurationTime; }

        public String getSleepDuration() {
            return sleepDuration;
        }

        public String getSleepGrade() {
            return sleepGrade;
        }

        public void setAvgBreathRate(String avgBreathRate) {
            this.avgBreathRate = avgBreathRate;
        }

        public void setAvgHeartRate(String avgHeartRate) {
            this.avgHeartRate = avgHeartRate;
        }

        public void setSleepDuration(String sleepDuration) {
            this.sleepDuration = sleepDuration;
        }

        public void setSleepGrade(String sleepGrade) {
            this.sleepGrade = sleepGrade;
        }
    }
}
