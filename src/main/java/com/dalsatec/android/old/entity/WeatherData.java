/*
 * Serializable holder of the WeatherRsp payload: seven public String fields, with accessors
 * generated by Lombok's @Getter and @Setter.
 */
package com.dalsatec.android.old.entity;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WeatherData implements Serializable {

    public String wid;
    public String direct;
    public String info;
    public String temperature;
    public String humidity;
    public String aqi;
    public String power; // 风级
}
