/*
 * Registration request holding a password, verify code, type, invite code, user name, apartment id
 * and address, all as strings.
 */
package com.billy.android.swipe.childrennurse.data.login;

import com.billy.android.swipe.childrennurse.data.BaseReq;

public class RegisterReq extends BaseReq {

    public String password;
    public String verifyCode;//验证码
    public String type;//老人的角色id
    /**
     * The empty-string initialisers here and on apartmentId and address are always overwritten by
     * the constructor, so a null argument still ends up null.
     */
    public String inviteCode = "";//老人的id
    public String userName;//老人的姓名
    public String apartmentId = "";//老人公寓id
    public String address = "";//老人的地址

    public RegisterReq(String path, String password, String verifyCode, String type, String inviteCode, String userName, String apartmentId, String address) {
        super(path);
        this.password = password;
        this.verifyCode = verifyCode;
        this.type = type;
        this.inviteCode = inviteCode;
        this.userName = userName;
        this.apartmentId = apartmentId;
        this.address = address;
    }
}
