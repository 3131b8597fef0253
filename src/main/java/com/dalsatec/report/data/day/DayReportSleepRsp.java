/*
 * Response body wrapping a DayReportSleep payload that callers read or replace through getData and
 * setData.
 */
package com.dalsatec.report.data.day;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.report.entity.day.DayReportSleep;

public final class DayReportSleepRsp extends BaseRsp {
   private DayReportSleep data;

   public final DayReportSleep getData() {
      return this.data;
   }

   public final void setData(DayReportSleep data) {
      this.data = data;
   }
}
