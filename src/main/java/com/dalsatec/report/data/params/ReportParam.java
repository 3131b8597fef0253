/*
 * Holds two free-form strings, a date and a type, as a serializable parameter object, with no
 * parsing or validation of either value.
 */
package com.dalsatec.report.data.params;

import java.io.Serializable;

public final class ReportParam implements Serializable {

    private String date;
    private String type;

    public String getDate() {
        return date;
    }

    public String getType() {
        return type;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setType(String type) {
        this.type = type;
    }
}
