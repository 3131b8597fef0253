/*
 * Response body wrapping a SleepCorrectionOldR payload, readable through getData and replaceable
 * through setData; it is null until assigned.
 */
package com.dalsatec.report.data.day;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.report.entity.day.sleep.SleepCorrectionOldR;

public final class SleepCorrectionRsp extends BaseRsp {
   private SleepCorrectionOldR data;

   public final SleepCorrectionOldR getData() {
      return this.data;
   }

   public final void setData(SleepCorrectionOldR data) {
      this.data = data;
   }
}
