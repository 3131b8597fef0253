/*
 * Extends RecentTrend with smallest and biggest limit lists, using Float elements where the
 * breathing and heart versions use Integer.
 */
package com.dalsatec.report.entity.day.datastructure;

import java.util.ArrayList;

/**
 * 神经 近一月 神经趋势
 */
public final class RecentHrvTrend extends RecentTrend {
    /**
     * Boxed Float elements, so nulls are possible and callers must check before unboxing.
     */
    private ArrayList<Float> historySmallestLimit;
    private ArrayList<Float> historyBiggestLimit;

    public ArrayList<Float> getHistoryBiggestLimit() {
        return historyBiggestLimit;
    }

    public ArrayList<Float> getHistorySmallestLimit() {
        return historySmallestLimit;
    }

    public void setHistoryBiggestLimit(ArrayList<Float> historyBiggestLimit) {
        this.historyBiggestLimit = historyBiggestLimit;
    }

    public void setHistorySmallestLimit(ArrayList<Float> historySmallestLimit) {
        this.historySmallestLimit = historySmallestLimit;
    }
}
