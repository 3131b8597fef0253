/*
 * Holds the three nullable Float durations of one SleepData distribution entry, with plain getters
 * and setters. It must stay Serializable, because serializing SleepData writes these map values
 * too.
 */
package com.dalsatec.report.entity.month.datastructure;

import java.io.Serializable;

public final class SleepDuring implements Serializable {
    private Float clear; //清醒时长
    private Float deep; //深睡时长
    private Float shallow; //浅睡时长

    public final Float getClear() {
        return clear;
    }

    public final void setClear(Float clear) {
        this.clear = clear;
    }

    public final Float getDeep() {
        return deep;
    }

    public final void setDeep(Float deep) {
        this.deep = deep;
    }

    public final Float getShallow() {
        return shallow;
    }

    public final void setShallow(Float shallow) {
        this.shallow = shallow;
    }
}
