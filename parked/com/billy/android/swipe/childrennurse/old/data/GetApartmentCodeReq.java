package com.billy.android.swipe.childrennurse.old.data;

/**
 * Extends the BaseReq in another package, not the one beside it.
 */
public class GetApartmentCodeReq extends com.billy.android.swipe.childrennurse.data.BaseReq {


    public GetApartmentCodeReq(String mobile, String inviteCode) {
        super(mobile);
        this.inviteCode = inviteCode;
    }

    public String inviteCode;
}
