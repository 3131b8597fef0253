/*
 * Holds one page of HealthReport items and whether it is the last page. The class and its methods
 * are final, so no subclass can change how the values are stored.
 */
package com.dalsatec.android.personnurse.entity.healthreport;

import java.io.Serializable;
import java.util.ArrayList;

public final class HealthReportList implements Serializable {

    private ArrayList<HealthReport> list;

    private boolean isLastPage;

    public final ArrayList<HealthReport> getList() {
        return list;
    }

    public final boolean isLastPage() {
        return isLastPage;
    }

    public final void setLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public final void setList(ArrayList<HealthReport> list) {
        this.list = list;
    }
}
