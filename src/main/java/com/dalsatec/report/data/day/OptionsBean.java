/*
 * Serializable entry for the options list of NoReportReasonRsp.NoReportData, holding
 * dictionary-style strings such as dictKey, dictType and dictValue.
 */
package com.dalsatec.report.data.day;

import java.io.Serializable;

public final class OptionsBean implements Serializable {
   private String createTime;
   private String creater;
   private String dictKey;
   private String dictType;
   private String dictValue;
   private String id;
   private String isDelete;
   private String orgId;
   private String remark;

   /**
    * Sets only dictValue; every other field stays null, since the class has no setters.
    */
   public OptionsBean(String dictValue) {
      this.dictValue = dictValue;
   }

   public final String getCreateTime() {
      return this.createTime;
   }

   public final String getCreater() {
      return this.creater;
   }

   public final String getDictKey() {
      return this.dictKey;
   }

   public final String getDictType() {
      return this.dictType;
   }

   public final String getDictValue() {
      return this.dictValue;
   }

   public final String getId() {
      return this.id;
   }

   /**
    * Returns the stored string as is, not a boolean.
    */
   public final String getIsDelete() {
      return this.isDelete;
   }

   public final String getOrgId() {
      return this.orgId;
   }

   public final String getRemark() {
      return this.remark;
   }
}
