package com.dalsatec.report.data.day;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.report.entity.day.sleep.SleepTimeRange;

/**
 * Response wrapper whose payload is a SleepTimeRange.
 */
public final class SleepTimeRangeRsp extends BaseRsp {
   private SleepTimeRange data;

   public final SleepTimeRange getData() {
      return this.data;
   }

   public final void setData(SleepTimeRange data) {
      this.data = data;
   }
}
