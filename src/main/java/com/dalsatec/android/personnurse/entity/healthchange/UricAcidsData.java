/*
 * Pairs date labels with a UricAcidsDataDesc and stores both as given, with no length check
 * between them.
 */
package com.dalsatec.android.personnurse.entity.healthchange;

import java.io.Serializable;

public class UricAcidsData implements Serializable {
    public String[] dates;
    public UricAcidsDataDesc data;

    public String[] getDates() {
        return dates;
    }

    public void setDates(String[] dates) {
        this.dates = dates;
    }

    public UricAcidsDataDesc getData() {
        return data;
    }

    public void setData(UricAcidsDataDesc data) {
        this.data = data;
    }
}
