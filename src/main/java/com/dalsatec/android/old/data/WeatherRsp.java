/*
 * Response type whose public data field carries a WeatherData payload, also exposed through a
 * plain getter and setter.
 */
package com.dalsatec.android.old.data;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.old.entity.WeatherData;

public class WeatherRsp extends BaseRsp {

    public WeatherData data;

    public WeatherData getData() {
        return data;
    }

    public void setData(WeatherData data) {
        this.data = data;
    }
}
