/*
 * Pairs date labels with a PressuresDataDesc and stores both as given. Nothing checks the date
 * count against either reading array.
 */
package com.dalsatec.android.personnurse.entity.healthchange;

import java.io.Serializable;

public class PressuresData implements Serializable {
    public String[] dates;
    public PressuresDataDesc data;

    public String[] getDates() {
        return dates;
    }

    public void setDates(String[] dates) {
        this.dates = dates;
    }

    public PressuresDataDesc getData() {
        return data;
    }

    public void setData(PressuresDataDesc data) {
        this.data = data;
    }
}
