/*
 * Describes one use record linking userId to a benefit and a report, each given by an id and a
 * type, with a creation time. All seven fields are strings, stored and returned unchanged by final
 * accessors.
 */
package com.dalsatec.android.personnurse.entity.newrecord;

import java.io.Serializable;

public final class UseRecordItem implements Serializable {
	private String benefitId;
	private String benefitType;
	/**
	 * createTime is raw text, so sorting records by time or doing date arithmetic needs parsing
	 * outside this class.
	 */
	private String createTime;
	private String id;
	private String reportId;
	private String reportType;
	private String userId;

		public final String getBenefitId() {
		return benefitId;
	}

		public final String getBenefitType() {
		return benefitType;
	}

		public final String getCreateTime() {
		return createTime;
	}

		public final String getId() {
		return id;
	}

		public final String getReportId() {
		return reportId;
	}

		public final String getReportType() {
		return reportType;
	}

		public final String getUserId() {
		return userId;
	}

		public final void setBenefitId(String benefitId) {
		this.benefitId = benefitId;
	}

		public final void setBenefitType(String benefitType) {
		this.benefitType = benefitType;
	}

		public final void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

		public final void setId(String id) {
		this.id = id;
	}

		public final void setReportId(String reportId) {
		this.reportId = reportId;
	}

		public final void setReportType(String reportType) {
		this.reportType = reportType;
	}

		public final void setUserId(String userId) {
		this.userId = userId;
	}

}
