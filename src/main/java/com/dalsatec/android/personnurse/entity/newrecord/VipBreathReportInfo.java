/*
 * Gathers the status around a breath report: VIP, hotel and customer markers, flags for a report
 * today, one in progress or one in error, two advice flags, orgServeExpire, the counts times and
 * redeemTimes, a reset time, tips and the HealthReport itself. Booleans default to false and
 * counts to 0 until set. No setter checks a value or keeps flags consistent with one another, so
 * hasTodayReport can be true while report is null.
 */
package com.dalsatec.android.personnurse.entity.newrecord;

import com.dalsatec.android.personnurse.entity.healthreport.HealthReport;

import java.io.Serializable;

public final class VipBreathReportInfo implements Serializable {
	/**
	 * The reset time is kept as text and never parsed here.
	 */
	private String breathReportResetTime;
	/**
	 * Unlike the other is-named fields this is a String; its getter isCustomer() returns that
	 * String and the setter is setCustomer.
	 */
	private String isCustomer;
	private boolean isEnjoy;
	private boolean hasAdviceFail;
	private boolean hasArtificialAdvice;
	private boolean orgServeExpire;
	private boolean hasErrorReport;
	private boolean hasTodayReport;
	private boolean isHotel;
	private boolean isReporting;
	private boolean isVip;
	/**
	 * redeemTimes and times are plain ints without bounds checks, so a zero or negative value is
	 * stored exactly as given.
	 */
	private int redeemTimes;
	private HealthReport report;
	private int times;
	private String  tips;

		public final String getBreathReportResetTime() {
		return breathReportResetTime;
	}

		public final String isCustomer() {
		return isCustomer;
	}

		public final boolean isEnjoy() {
		return isEnjoy;
	}

		public final boolean getHasAdviceFail() {
		return hasAdviceFail;
	}

		public final boolean getHasArtificialAdvice() {
		return hasArtificialAdvice;
	}

		public final boolean getOrgServeExpire() {
		return orgServeExpire;
	}

		public final boolean isHasErrorReport() {
		return hasErrorReport;
	}

		public final boolean isHasTodayReport() {
		return hasTodayReport;
	}

		public final boolean isHotel() {
		return isHotel;
	}

		public final boolean isReporting() {
		return isReporting;
	}

		public final boolean isVip() {
		return isVip;
	}

		public final int getRedeemTimes() {
		return redeemTimes;
	}

		public final HealthReport getReport() {
		return report;
	}

		public final int getTimes() {
		return times;
	}
		public final String getTips() {
		return tips;
	}
		public final void setTips(String tips) {
			this.tips = tips;
		}

		public final void setBreathReportResetTime(String breathReportResetTime) {
		this.breathReportResetTime = breathReportResetTime;
	}

		public final void setCustomer(String customer) {
		isCustomer = customer;
	}

		public final void setEnjoy(boolean enjoy) {
		isEnjoy = enjoy;
	}

		public final void setHasAdviceFail(boolean hasAdviceFail) {
		this.hasAdviceFail = hasAdviceFail;
	}

		public final void setHasArtificialAdvice(boolean hasArtificialAdvice) {
		this.hasArtificialAdvice = hasArtificialAdvice;
	}

		public final void setHasErrorReport(boolean hasErrorReport) {
		this.hasErrorReport = hasErrorReport;
	}

		public final void setHasTodayReport(boolean hasTodayReport) {
		this.hasTodayReport = hasTodayReport;
	}

		public final void setHotel(boolean hotel) {
		isHotel = hotel;
	}

		public final void setOrgServeExpire(boolean orgServeExpire) {
		this.orgServeExpire = orgServeExpire;
	}

		public final void setRedeemTimes(int redeemTimes) {
		this.redeemTimes = redeemTimes;
	}

		public final void setReport(HealthReport report) {
		this.report = report;
	}

		public final void setReporting(boolean reporting) {
		isReporting = reporting;
	}

		public final void setTimes(int times) {
		this.times = times;
	}

		public final void setVip(boolean vip) {
		isVip = vip;
	}

}
