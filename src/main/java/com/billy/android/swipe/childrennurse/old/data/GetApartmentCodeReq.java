/*
 * Request that pairs the phone given to the parent with an invite code, stored in inviteCode.
 */
package com.billy.android.swipe.childrennurse.old.data;
import com.dalsatec.android.personnurse.data.BaseReq;

public class GetApartmentCodeReq extends BaseReq {


    public GetApartmentCodeReq(String mobile, String inviteCode) {
        super(mobile);
        this.inviteCode = inviteCode;
    }

    public String inviteCode;
}
