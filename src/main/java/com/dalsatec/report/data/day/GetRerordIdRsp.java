/*
 * Response body wrapping an AbnormalRecord payload that callers read or replace through getData
 * and setData.
 */
package com.dalsatec.report.data.day;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.report.entity.day.AbnormalRecord;

public final class GetRerordIdRsp extends BaseRsp {
   private AbnormalRecord data;

   public final AbnormalRecord getData() {
      return this.data;
   }

   public final void setData(AbnormalRecord data) {
      this.data = data;
   }
}
