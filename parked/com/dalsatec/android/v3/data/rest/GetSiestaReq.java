/*
 * Request with only a date and no user ID; the uuid goes to the BaseReq constructor, as in the
 * other requests here.
 */
package com.dalsatec.android.v3.data.rest;

import com.dalsatec.report.relate.rest.GetDeviceSiestaReq;
import com.lorlerex.network.BaseReq;

/**
 * 历史睡眠查询 请求
 */
public class GetSiestaReq extends BaseReq {

     public String date;

     public GetSiestaReq(String uuid, String date) {
          super(uuid);
          this.date = date;
     }
}
