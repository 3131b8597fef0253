/*
 * Response body whose payload, a NoReportData, carries string fields such as title, des and
 * messageType plus a list of OptionsBean. The response's payload can be replaced, but NoReportData
 * has only getters, so its fields stay null until something outside the class assigns them.
 */
package com.dalsatec.report.data.day;

import com.lorlerex.network.BaseRsp;

import java.io.Serializable;
import java.util.List;

public final class NoReportReasonRsp extends BaseRsp {
   private NoReportReasonRsp.NoReportData data;

   public final NoReportReasonRsp.NoReportData getData() {
      return this.data;
   }

   public final void setData(NoReportReasonRsp.NoReportData data) {
      this.data = data;
   }

   /**
    * Serializable with no declared serialVersionUID, so adding or removing a field changes the
    * computed one and breaks reading copies serialized before the change.
    */
   public static final class NoReportData implements Serializable {
      private String caseId;
      private String date;
      private String des;
      private String id;
      private String isDelete;
      private String isReply;
      private String messageType;
      /**
       * Serializing this object also serializes the list's elements, which works because
       * OptionsBean is itself Serializable.
       */
      private List<OptionsBean> options;
      private String orgId;
      private String readFlag;
      private String returnCode;
      private String title;
      private String userId;

      public final String getCaseId() {
         return this.caseId;
      }

      public final String getDate() {
         return this.date;
      }

      public final String getDes() {
         return this.des;
      }

      public final String getId() {
         return this.id;
      }

      public final String getMessageType() {
         return this.messageType;
      }

      public final List<OptionsBean> getOptions() {
         return this.options;
      }

      public final String getOrgId() {
         return this.orgId;
      }

      public final String getReadFlag() {
         return this.readFlag;
      }

      public final String getReturnCode() {
         return this.returnCode;
      }

      public final String getTitle() {
         return this.title;
      }

      public final String getUserId() {
         return this.userId;
      }

      /**
       * Returns the raw string, not a boolean, so callers must interpret it themselves; isReply
       * below behaves the same way.
       */
      public final String isDelete() {
         return this.isDelete;
      }

      public final String isReply() {
         return this.isReply;
      }
   }
}
