/*
 * Request with two strings; the first constructor argument lands in redirectId and the second in
 * type, so argument order matters.
 */
package com.dalsatec.android.v3.data.evaluate;

import com.lorlerex.network.RealBaseReq;

public class VipNotificationReadReq extends RealBaseReq {
    public String type;
    public String redirectId;

    public VipNotificationReadReq(String id, String type) {
        this.type = type;
        this.redirectId = id;
    }
}
