/*
 * Holds one month's counts as boxed Float values, plus the month as text, exposed through public
 * fields and plain accessors.
 */
package com.dalsatec.android.v3.entity.person;

import java.io.Serializable;

public class AbnormalMonthCount implements Serializable
{
    /**
     * The boxed Float type lets a count be null. Unboxing a null getter result into a float throws
     * NullPointerException.
     */
    public Float abnormalCount;   // 异常数
    public Float dayReportCount;  // 日报数
    public String month;          // 月份

    public Float getAbnormalCount() {
        return abnormalCount;
    }

    public Float getDayReportCount() {
        return dayReportCount;
    }

    public String getMonth() {
        return month;
    }

    public void setAbnormalCount(Float abnormalCount) {
        this.abnormalCount = abnormalCount;
    }

    public void setDayReportCount(Float dayReportCount) {
        this.dayReportCount = dayReportCount;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
