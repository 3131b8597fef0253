/*
 * Pairs a report DataBean series with its date strings. Both fields are public and may be null.
 */
package com.dalsatec.android.v3.entity.report;

import java.io.Serializable;
import java.util.List;

public class HealthDailyDataXueyang implements Serializable {
    public DataBean data;
    public List<String> dates;

    public DataBean getData() {
        return data;
    }

    public List<String> getDates() {
        return dates;
    }
}
