/*
 * Stand-in for the AMap location SDK's client options: keeps the options the app sets. Some are
 * set under the SDK's short (obfuscated) names; the interval setters are k0 and H.
 */
package com.amap.api.location;

/**
 * Options of a location client: the mode, the interval between fixes and the app's other
 * switches.
 */
public class AMapLocationClientOption {

    /** How a fix is obtained. */
    public enum AMapLocationMode {
        /** Satellite and network together. */
        Hight_Accuracy
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private long interval = 2000;
    private boolean optionO0;
    private boolean optionP0;
    private boolean optionK;
    private boolean optionL;
    private boolean optionM;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    /** Milliseconds between fixes. */
    public AMapLocationClientOption k0(long intervalMillis) {
        this.interval = intervalMillis;
        return this;
    }

    /** Same as {@link #k0(long)}. */
    public AMapLocationClientOption H(long intervalMillis) {
        return k0(intervalMillis);
    }

    /** A switch the app sets under the SDK's short name; kept as set. */
    public AMapLocationClientOption o0(boolean on) {
        this.optionO0 = on;
        return this;
    }

    /** A switch the app sets under the SDK's short name; kept as set. */
    public AMapLocationClientOption p0(boolean on) {
        this.optionP0 = on;
        return this;
    }

    /** A switch the app sets under the SDK's short name; kept as set. */
    public AMapLocationClientOption K(boolean on) {
        this.optionK = on;
        return this;
    }

    /** A switch the app sets under the SDK's short name; kept as set. */
    public AMapLocationClientOption L(boolean on) {
        this.optionL = on;
        return this;
    }

    /** A switch the app sets under the SDK's short name; kept as set. */
    public AMapLocationClientOption M(boolean on) {
        this.optionM = on;
        return this;
    }
}
