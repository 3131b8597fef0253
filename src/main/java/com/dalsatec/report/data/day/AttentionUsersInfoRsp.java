/*
 * Response body wrapping an AttentionUsersInfo payload, which callers read through getData or
 * replace through setData; it is null until assigned.
 */
package com.dalsatec.report.data.day;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.report.entity.day.attention.AttentionUsersInfo;

public final class AttentionUsersInfoRsp extends BaseRsp {
   private AttentionUsersInfo data;

   public final AttentionUsersInfo getData() {
      return this.data;
   }

   public final void setData(AttentionUsersInfo data) {
      this.data = data;
   }
}
