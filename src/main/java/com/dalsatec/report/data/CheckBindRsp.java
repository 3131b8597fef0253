/*
 * Response body whose payload is a CheckBind, readable here only through getData.
 */
package com.dalsatec.report.data;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.report.entity.CheckBind;

public final class CheckBindRsp extends BaseRsp {
   private CheckBind data;

   public final CheckBind getData() {
      return this.data;
   }
}
