/*
 * Request holder: the token and encryption code go to the BaseReq1 constructor, while the other
 * four arguments are stored unchanged in public fields, with no checks.
 */
package com.dalsatec.android.v3.data.follow;

import com.dalsatec.android.v3.data.BaseReq1;

public class AddAttentionReq extends BaseReq1 {
    public String mode;
    public String typeId;
    public String verifyCode;
    public String password;

    public AddAttentionReq(String mode, String accessToken, String typeId, String verifyCode, String password, String encryptionCode) {
        super(accessToken, encryptionCode);
        this.mode = mode;
        this.typeId = typeId;
        this.verifyCode = verifyCode;
        this.password = password;
    }
}
