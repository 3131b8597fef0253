/*
 * Stores a month's stress-stage chart series in a serializable bean: date labels, per-date status
 * shares as text, integer level scores and grade text. Each list is kept by the reference it is
 * given.
 */
package com.dalsatec.report.entity.month;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @Package:com.dalsatec.report.entity.month
 * @Description: <月度报告 - 压力分期 - Bean>
 */
public final class MonthlyNervousStressChart implements Serializable
{
    //数据横坐标
    private ArrayList<String> dateList;
    //待显示的横坐标日期点对应的每个压力状态的占比
    private ArrayList<String> stressStatusRateList;
    //x坐标待显示的压力等级分数
    private ArrayList<Integer> stressLevelList;
    //x坐标待显示的压力状态等级的文字描述
    private ArrayList<String> stressGradeList;

    public ArrayList<String> getDateList()
    {
        return dateList;
    }

    public void setDateList(ArrayList<String> dateList)
    {
        this.dateList = dateList;
    }

    /**
     * Shares are strings rather than numbers, so their formatting is fixed by whoever builds the
     * list.
     */
    public ArrayList<String> getStressStatusRateList()
    {
        return stressStatusRateList;
    }

    public void setStressStatusRateList(ArrayList<String> stressStatusRateList)
    {
        this.stressStatusRateList = stressStatusRateList;
    }

    public ArrayList<Integer> getStressLevelList()
    {
        return stressLevelList;
    }

    public void setStressLevelList(ArrayList<Integer> stressLevelList)
    {
        this.stressLevelList = stressLevelList;
    }

    /**
     * Returns the same list object set earlier, or null if it was never set.
     */
    public ArrayList<String> getStressGradeList()
    {
        return stressGradeList;
    }

    public void setStressGradeList(ArrayList<String> stressGradeList)
    {
        this.stressGradeList = stressGradeList;
    }
}
