/*
 * Extends RecentTrend with two integer lists holding smallest and biggest limits, each stored and
 * returned by reference.
 */
package com.dalsatec.report.entity.day.datastructure;

import java.util.ArrayList;

/**
 * 呼吸率 进出报告 近一月呼吸率趋势
 */
public final class RecentBrTrend extends RecentTrend {

    /**
     * Boxed Integer lists, so elements can be null and unboxing one would throw; nothing ties
     * their lengths together.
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
