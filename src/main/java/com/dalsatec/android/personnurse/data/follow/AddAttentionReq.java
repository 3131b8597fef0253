/*
 * Request that sends a mode, a type id, a verification code and a password, and passes the token
 * and user id up to BaseReq1.
 */
package com.dalsatec.android.personnurse.data.follow;

import com.dalsatec.android.personnurse.data.BaseReq1;

public class AddAttentionReq extends BaseReq1 {
    public String mode;
    public String typeId;
    public String verifyCode;
    public String password;

    /**
     * All six parameters are positional Strings, so swapping mode, token or typeId still compiles.
     */
    public AddAttentionReq(String mode, String token, String typeId, String verifyCode,
                           String password, String userId) {
        super(token, userId);
        this.mode = mode;
        this.typeId = typeId;
        this.verifyCode = verifyCode;
        this.password = password;
    }
}
