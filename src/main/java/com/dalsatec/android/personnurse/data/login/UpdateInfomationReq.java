/*
 * Request that pairs the token with a target user id, an organization id and new name, address, ID
 * number and portrait values. Unlike AddInfomationReq, the avatar goes in portrait rather than
 * url, and no invite code or apartment id is sent.
 */
package com.dalsatec.android.personnurse.data.login;

import com.dalsatec.android.personnurse.data.BaseReq;

public class UpdateInfomationReq extends BaseReq {

    public String userId;//        欲修改的长者id
    public String orgId;//        机构id
    public String userName;//        长者姓名
    public String address;//        家庭住址 楼栋+房间号
    public String idNo; //            身份证号/护照号
    public String portrait;//        头像

    public UpdateInfomationReq(String token, String userId, String orgId, String userName, String address, String idNo, String portrait) {
        super(token);
        this.userId = userId;
        this.orgId = orgId;
        this.userName = userName;
        this.address = address;
        this.idNo = idNo;
        this.portrait = portrait;
    }
}
