/*
 * Request carrying a user id and an org id. The no-argument constructor reads both from the
 * current UserSession.
 */
package com.dalsatec.android.v3.data;

import com.lorlerex.network.RealBaseReq;

import app.user.UserSession;

public class UserIdOrgIdReq extends RealBaseReq{
   public String userId;
   public String orgId;
   public UserIdOrgIdReq(){
      this.userId= UserSession.getInstance().getUserId();
      this.orgId= UserSession.getInstance().getOrgId();
   }
   /**
    * Stores both values exactly as passed, including null or empty ones, with no session fallback.
    */
   public UserIdOrgIdReq(String userId,String orgId){
      this.userId=userId;
      this.orgId=orgId;
   }

   public String getOrgId() {
      return orgId;
   }

   public String getUserId() {
      return userId;
   }
}
