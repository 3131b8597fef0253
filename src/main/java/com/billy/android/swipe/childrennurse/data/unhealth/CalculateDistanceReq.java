/*
 * Request on BaseReq1 that sends a user id and a position, given as latitude and longitude
 * strings. The token and userKey go to the superclass constructor.
 */
package com.billy.android.swipe.childrennurse.data.unhealth;

import com.dalsatec.android.v3.data.BaseReq1;

public class CalculateDistanceReq extends BaseReq1 {
    public String userid;
    public String latitude;
    public String longitude;

    public CalculateDistanceReq(String token, String userid, String latitude,
                                String longitude, String userKey) {
        super(token, userKey);
        this.userid = userid;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
