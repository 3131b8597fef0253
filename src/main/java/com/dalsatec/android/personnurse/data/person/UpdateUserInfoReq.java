/*
 * Carries a user's profile edits as an immutable request. The first constructor argument goes to
 * BaseReq, and the other twelve strings are fixed in final fields with no getters or setters.
 * Height, weight and birthday are kept as strings, so any formatting or unit choice is left to the
 * caller.
 */
package com.dalsatec.android.personnurse.data.person;

import com.lorlerex.network.BaseReq;

public final class UpdateUserInfoReq extends BaseReq {

    private final String userName;
    private final String idNo;
    private final String portrait;
    private final String province;
    private final String city;
    private final String district;
    private final String street;
    private final String address;
    private final String gender;
    private final String height;
    private final String weight;
    private final String birthday;

    /**
     * All twelve fields are consecutive String parameters, so swapping two of them, say city and
     * district, still compiles and goes unnoticed.
     */
    public UpdateUserInfoReq(String attenUserId, String userName, String idNo, String portrait, String province, String city, String district, String street, String address, String gender, String height, String weight, String birthday) {
        super(attenUserId);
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
