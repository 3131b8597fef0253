/*
 * Immutable request body carrying one sleep date string, stored as given without any format check.
 */
package com.dalsatec.report.data.day;

import com.lorlerex.network.RealBaseReq;

public final class SleepPhaseInfoReq extends RealBaseReq {
   private final String sleepDate;

   public SleepPhaseInfoReq(String sleepDate) {
      this.sleepDate = sleepDate;
   }

   public final String getSleepDate() {
      return this.sleepDate;
   }
}
