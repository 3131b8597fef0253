/*
 * Pairs date labels with an OxygenSaturationDataDesc and stores both as given, with no check that
 * their lengths agree.
 */
package com.dalsatec.android.personnurse.entity.healthchange;

import java.io.Serializable;

public class OxygenSaturationData implements Serializable {
    public String[] dates;
    public OxygenSaturationDataDesc data;

    public String[] getDates() {
        return dates;
    }

    public void setDates(String[] dates) {
        this.dates = dates;
    }

    public OxygenSaturationDataDesc getData() {
        return data;
    }

    public void setData(OxygenSaturationDataDesc data) {
        this.data = data;
    }
}
