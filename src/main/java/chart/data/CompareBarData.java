package chart.data;

import java.util.ArrayList;

/**
 * Untyped lists for bar entries and labels. Both stay null until their setters run.
 */
public final class CompareBarData {
    public ArrayList entries;
    public ArrayList labels;
    /** Last month's and this month's values, one per column (the month reports' compare bars). */
    public ArrayList<Integer> lastMonthList;
    public ArrayList<Integer> thisMonthList;

    public final ArrayList getEntries() {
        return this.entries;
    }

    public final ArrayList getLabels() {
        return this.labels;
    }

    public final void setEntries(ArrayList entries) {
        this.entries = entries;
    }

    public final void setLabels(ArrayList labels) {
        this.labels = labels;
    }
}
