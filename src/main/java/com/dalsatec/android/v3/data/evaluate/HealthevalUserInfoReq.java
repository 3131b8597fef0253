/*
 * Request carrying weight, height, birthday and gender as plain strings, stored unchanged; no
 * unit, format or range is checked, so any formatting must happen before construction.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.RealBaseReq;

public class HealthevalUserInfoReq extends RealBaseReq {
    public String weight;
    public String height;
    public String birthday;
    public String gender;

    public HealthevalUserInfoReq(String weight, String height, String birthday, String gender) {
        this.weight = weight;
        this.height = height;
        this.birthday = birthday;
        this.gender = gender;
    }
}
