/*
 * Response body with a single string payload, which is null if never assigned.
 */
package com.dalsatec.report.data;

import com.lorlerex.network.BaseRsp;

public final class ReportDataStringRsp extends BaseRsp {
   private String data;

   public final String getData() {
      return this.data;
   }
}
