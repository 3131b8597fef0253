/*
 * Response body wrapping a DailyReport payload, with a getter and a setter; the payload is null
 * until assigned.
 */
package com.dalsatec.report.data.day;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.report.entity.day.DailyReport;

public final class DailyReportRsp extends BaseRsp {
   private DailyReport data;

   public final DailyReport getData() {
      return this.data;
   }

   public final void setData(DailyReport data) {
      this.data = data;
   }
}
