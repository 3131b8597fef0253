/*
 * Carries one user's monthly report: its ids, day counts and flags, its sleep, heart, overview,
 * nervous (HrvData) and breath sections, and its month, version and status strings. Lombok
 * generates accessors for most fields. isHide and isMonthlyReportBefore opt out and get the
 * hand-written methods below, so callers use isHide() and setHide(...) rather than getIsHide() and
 * setIsHide(...).
 */
package com.dalsatec.report.entity.month.datastructure;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class MonthReport implements Serializable {
    private Long id;

    private Long userId;

    private Integer effectiveDailyReportDays;

    private Integer ifThisMonthReach7;

    private Integer ifLastMonthData;

    private String name;

    private String createDate;

    private String updateDate;

    private SleepData monthlyReportUpgradeSleep;

    private HeartData monthlyReportUpgradeHeart;

    private AllData monthlyReportUpgradeOverView;

    private HrvData monthlyReportUpgradeNervous;

    private BreathData monthlyReportUpgradeBreath;

    private String sleepMonth;

    /**
     * The report's version ("ONE_VERSION" the first); whether last month's report is of an older
     * version ("YES").
     */
    private String version;

    private String ifLastMonthOld;

    /**
     * 是否隐藏月报
     */
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private String isHide;

    private Integer deleteFlag;

    private Integer readFlag;

    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    private Boolean isMonthlyReportBefore;

    /**
     * Despite the boolean-style name, this returns the String field as stored, which may be null.
     */
    public final String isHide() {
        return isHide;
    }

    public final void setHide(String isHide) {
        this.isHide = isHide;
    }

    /**
     * Returns the boxed Boolean as stored. Unboxing it in a condition throws NullPointerException
     * when it was never set.
     */
    public final Boolean isMonthlyReportBefore() {
        return isMonthlyReportBefore;
    }

    public final void setMonthlyReportBefore(Boolean isMonthlyReportBefore) {
        this.isMonthlyReportBefore = isMonthlyReportBefore;
    }
}
