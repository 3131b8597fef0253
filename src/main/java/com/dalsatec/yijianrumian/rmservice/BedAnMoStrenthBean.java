/*
 * Holds a mutable strength value and time value on top of RealTime, whose constructor always
 * receives the anmoTime key followed by three zeros.
 */
package com.dalsatec.yijianrumian.rmservice;

import app.sytatec.socket.MassageKeys;

public final class BedAnMoStrenthBean extends RealTime {
    private int strength;
    private int time;

    public BedAnMoStrenthBean(int strength, int time) {
        super(MassageKeys.anmoTime, 0, 0, 0);
        this.strength = strength;
        this.time = time;
    }

    public final int getStrength() {
        return strength;
    }

    public final int getTime() {
        return time;
    }

    public final void setStrength(int i) {
        strength = i;
    }

    public final void setTime(int i) {
        time = i;
    }
}
