/*
 * Request pairing the URL handed to BaseReq with a date kept as a string.
 */
package com.dalsatec.android.old.data;

import com.lorlerex.network.BaseReq;

public class SleepReq extends BaseReq {

    public String date;

    public SleepReq(String url, String date) {
        super(url);
        this.date = date;
    }
}
