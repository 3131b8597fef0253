/*
 * Pairs date labels with one BloodGlucoseDataDesc of readings and stores both as given. Nothing
 * checks that the number of dates matches the number of values.
 */
package com.dalsatec.android.personnurse.entity.healthchange;

import java.io.Serializable;

public class BloodGlucoseData implements Serializable {
    public String[] dates;
    public BloodGlucoseDataDesc data;

    public String[] getDates() {
        return dates;
    }

    public void setDates(String[] dates) {
        this.dates = dates;
    }

    public BloodGlucoseDataDesc getData() {
        return data;
    }

    public void setData(BloodGlucoseDataDesc data) {
        this.data = data;
    }
}
