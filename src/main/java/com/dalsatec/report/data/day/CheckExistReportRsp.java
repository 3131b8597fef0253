/*
 * Response body with a boolean payload, which reads as false when never assigned.
 */
package com.dalsatec.report.data.day;

import com.lorlerex.network.BaseRsp;

public final class CheckExistReportRsp extends BaseRsp {
   private boolean data;

   public final boolean getData() {
      return this.data;
   }
}
