/*
 * Request sending the token together with an invite code for the apartment lookup.
 */
package com.dalsatec.android.personnurse.data.person;

import com.dalsatec.android.personnurse.data.BaseReq;

public class GetApartmentByInviteCodeReq extends BaseReq {

    public String inviteCode;

    public GetApartmentByInviteCodeReq(String token, String inviteCode) {
        super(token);
        this.inviteCode = inviteCode;
    }
}
