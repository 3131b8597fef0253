/*
 * Extends RecentTrend with smallest and biggest limit lists of Integer, the same shape as
 * RecentBrTrend but a separate type.
 */
package com.dalsatec.report.entity.day.datastructure;

import java.util.ArrayList;

/**
 * 心率 进出报告 近一月心率趋势
 */
public final class RecentHrTrend extends RecentTrend {
    /**
     * Elements are boxed and may be null; no check keeps the two lists the same length.
     */
    private ArrayList<Integer> historySmallestLimit;
    private ArrayList<Integer> historyBiggestLimit;


    public ArrayList<Integer> getHistoryBiggestLimit() {
        return historyBiggestLimit;
    }

    public ArrayList<Integer> getHistorySmallestLimit() {
        return historySmallestLimit;
    }

    public void setHistoryBiggestLimit(ArrayList<Integer> historyBiggestLimit) {
        this.historyBiggestLimit = historyBiggestLimit;
    }

    public void setHistorySmallestLimit(ArrayList<Integer> historySmallestLimit) {
        this.historySmallestLimit = historySmallestLimit;
    }
}
