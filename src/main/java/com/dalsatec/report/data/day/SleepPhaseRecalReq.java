/*
 * Immutable request body carrying a branch number, a sleep date and the user's sleep and get-up
 * times, all strings stored as given.
 */
package com.dalsatec.report.data.day;

import com.lorlerex.network.RealBaseReq;

public final class SleepPhaseRecalReq extends RealBaseReq {
   private final String branchNo;
   private final String sleepDate;
   private final String userGetupTime;
   private final String userSleepTime;

   /**
    * The arguments run branchNo, sleepDate, userSleepTime, userGetupTime, so the two times must
    * not be swapped; nothing here checks their order or format.
    */
   public SleepPhaseRecalReq(String branchNo, String sleepDate, String userSleepTime, String userGetupTime) {
      this.branchNo = branchNo;
      this.sleepDate = sleepDate;
      this.userSleepTime = userSleepTime;
      this.userGetupTime = userGetupTime;
   }

   public final String getBranchNo() {
      return this.branchNo;
   }

   public final String getSleepDate() {
      return this.sleepDate;
   }

   public final String getUserGetupTime() {
      return this.userGetupTime;
   }

   public final String getUserSleepTime() {
      return this.userSleepTime;
   }
}
