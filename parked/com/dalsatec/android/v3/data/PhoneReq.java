/*
 * Request carrying a single phone number, set by the constructor.
 */
package com.dalsatec.android.v3.data;

import com.lorlerex.network.RealBaseReq;

public class PhoneReq extends RealBaseReq {
   public String phone;
   public PhoneReq(String phone){
      this.phone=phone;
   }

}
