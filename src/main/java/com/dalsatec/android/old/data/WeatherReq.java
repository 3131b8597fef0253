/*
 * Request pairing the URL handed to BaseReq with a single name string.
 */
package com.dalsatec.android.old.data;

import com.lorlerex.network.BaseReq;

public class WeatherReq extends BaseReq {

    public String name;

    public WeatherReq(String url, String name) {
        super(url);
        this.name = name;
    }
}
