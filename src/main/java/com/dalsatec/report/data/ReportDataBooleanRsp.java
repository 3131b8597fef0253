/*
 * Response body with a boolean payload; getData returns false if the payload was never assigned.
 */
package com.dalsatec.report.data;

import com.lorlerex.network.BaseRsp;

public final class ReportDataBooleanRsp extends BaseRsp {
   private boolean data;

   public final boolean getData() {
      return this.data;
   }
}
