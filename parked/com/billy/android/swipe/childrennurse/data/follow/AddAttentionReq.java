/*
 * Request to add an attention entry. It carries the mode, type id, verification code and password,
 * and passes the phone and org id to BaseReq1, which substitutes the current user's org id when
 * the given one is empty.
 */
package com.billy.android.swipe.childrennurse.data.follow;

import com.billy.android.swipe.childrennurse.data.BaseReq1;

public class AddAttentionReq extends BaseReq1 {

    public String mode;
    public String typeId;
    public String verifyCode;
    public String password;

    public AddAttentionReq(String mode, String phone, String typeId, String verifyCode, String password, String orgId) {
        super(phone, orgId);
        this.mode = mode;
        this.typeId = typeId;
        this.verifyCode = verifyCode;
        this.password = password;
    }
}
