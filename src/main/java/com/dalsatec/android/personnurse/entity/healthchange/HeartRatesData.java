/*
 * Pairs date labels with a HeartRatesDataDesc and stores both as given. The length of dates is not
 * tied to the length of the value array.
 */
package com.dalsatec.android.personnurse.entity.healthchange;

import java.io.Serializable;

public class HeartRatesData implements Serializable {
    public String[] dates;
    public HeartRatesDataDesc data;

    public String[] getDates() {
        return dates;
    }

    public void setDates(String[] dates) {
        this.dates = dates;
    }

    public HeartRatesDataDesc getData() {
        return data;
    }

    public void setData(HeartRatesDataDesc data) {
        this.data = data;
    }
}
