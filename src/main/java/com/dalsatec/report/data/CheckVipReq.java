/*
 * Request body carrying a report id, a report type and a user id, each a plain string with a
 * getter and a setter.
 */
package com.dalsatec.report.data;

import com.lorlerex.network.RealBaseReq;

public final class CheckVipReq extends RealBaseReq {
   private String reportId;
   private String reportType;
   private String userId;

   /**
    * The argument order is reportId, userId, reportType, which differs from the field order, so
    * swapping the last two strings still compiles.
    */
   public CheckVipReq(String reportId, String userId, String reportType) {
      this.reportId = reportId;
      this.userId = userId;
      this.reportType = reportType;
   }

   public final String getReportId() {
      return this.reportId;
   }

   public final String getReportType() {
      return this.reportType;
   }

   public final String getUserId() {
      return this.userId;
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
