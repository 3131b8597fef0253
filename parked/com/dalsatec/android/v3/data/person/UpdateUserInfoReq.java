/*
 * Request body for updating a user's profile: name, ID number, portrait, a layered address
 * (province, city, district, street plus a free-form address), gender, height, weight and
 * birthday, all as strings.
 */
package com.dalsatec.android.v3.data.person;

import com.lorlerex.network.BaseReq;

public class UpdateUserInfoReq extends BaseReq {
    public String userName;
    public String idNo;
    public String portrait;
    public String province;
    public String city;
    public String district;
    public String street;
    public String address;
    public String gender;
    public String height;
    public String weight;
    public String birthday;

    /**
     * Arguments are positional and all strings, so swapping two neighbours such as height and
     * weight still compiles; keep the call order in step with this list. Values are assigned as
     * given, with no checks or conversion.
     */
    public UpdateUserInfoReq(
            String method,
            String userName,
            String idNo,
            String portrait,
            String province,
            String city,
            String district,
            String street,
            String address,
            String gender,
            String height,
            String weight,
            String birthday
    ) {
        super(method);
        this.userName = userName;
        this.idNo = idNo;
        this.portrait = portrait;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.address = address;
        this.gender = gender;
        this.height = height;
        this.weight = weight;
        this.birthday = birthday;
    }
}
