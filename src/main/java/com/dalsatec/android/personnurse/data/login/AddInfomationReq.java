/*
 * Request body that adds an invite code, apartment id, address, user name, ID number and avatar
 * URL to the token that BaseReq receives. The constructor copies each argument into its public
 * field unchanged and does no validation.
 */
package com.dalsatec.android.personnurse.data.login;

import com.dalsatec.android.personnurse.data.BaseReq;

public class AddInfomationReq extends BaseReq {

    public String inviteCode;//        邀请码
    public String apartmentId;//                公寓id
    public String address;//                楼栋 + 房号
    public String userName;
    public String idNo; //            身份证号
    public String url;//        头像

    public AddInfomationReq(String token,String inviteCode, String apartmentId, String address, String userName, String idNo, String url) {
        super(token);
        this.inviteCode = inviteCode;
        this.apartmentId = apartmentId;
        this.address = address;
        this.userName = userName;
        this.idNo = idNo;
        this.url = url;
    }
}
