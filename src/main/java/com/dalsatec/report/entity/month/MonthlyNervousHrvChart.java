/*
 * Holds a month's HRV chart data as seven lists: date labels, HRV values kept as strings, integer
 * comparison statuses, comparison result text, integer levels, and lower and upper float limits.
 * It only stores what its setters receive, by reference, and checks no lengths, so lining entries
 * up by index is the caller's job.
 */
package com.dalsatec.report.entity.month;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @Package:com.dalsatec.report.entity.month
 * @Description: <月度报告 - 月度对应的自主神经分析 - Bean>
 */
public final class MonthlyNervousHrvChart implements Serializable
{
    //横坐标日期点
    private ArrayList<String> dateList;
    //横坐标每个日期点对应的HRV-SDNN
    private ArrayList<String> hrvList;
    //比较状态
    private ArrayList<Integer> conpareStatusList;
    //综合比较结果
    private ArrayList<String> compareResultList;
    //hrv的值对应的等级
    private ArrayList<Integer> hrvSdnnLevelList;
    //值的最小范围
    private ArrayList<Float> hrvSdnnMinLimits;
    //值的最大范围
    private ArrayList<Float> hrvSdnnMaxLimits;

    public ArrayList<String> getDateList()
    {
        return dateList;
    }

    public void setDateList(ArrayList<String> dateList)
    {
        this.dateList = dateList;
    }

    /**
     * HRV values are held as strings while the limit lists hold floats, so comparing a value with
     * its limits means converting one side.
     */
    public ArrayList<String> getHrvList()
    {
        return hrvList;
    }

    public void setHrvList(ArrayList<String> hrvList)
    {
        this.hrvList = hrvList;
    }

    public ArrayList<Integer> getConpareStatusList()
    {
        return conpareStatusList;
    }

    public void setConpareStatusList(ArrayList<Integer> conpareStatusList)
    {
        this.conpareStatusList = conpareStatusList;
    }

    public ArrayList<String> getCompareResultList()
    {
        return compareResultList;
    }

    public void setCompareResultList(ArrayList<String> compareResultList)
    {
        this.compareResultList = compareResultList;
    }

    public ArrayList<Integer> getHrvSdnnLevelList()
    {
        return hrvSdnnLevelList;
    }

    public void setHrvSdnnLevelList(ArrayList<Integer> hrvSdnnLevelList)
    {
        this.hrvSdnnLevelList = hrvSdnnLevelList;
    }

    /**
     * Min and max limits are separate lists rather than pairs, so reading index i of both together
     * relies on the filler keeping them aligned.
     */
    public ArrayList<Float> getHrvSdnnMinLimits()
    {
        return hrvSdnnMinLimits;
    }

    public void setHrvSdnnMinLimits(ArrayList<Float> hrvSdnnMinLimits)
    {
        this.hrvSdnnMinLimits = hrvSdnnMinLimits;
    }

    public ArrayList<Float> getHrvSdnnMaxLimits()
    {
        return hrvSdnnMaxLimits;
    }

    public void setHrvSdnnMaxLimits(ArrayList<Float> hrvSdnnMaxLimits)
    {
        this.hrvSdnnMaxLimits = hrvSdnnMaxLimits;
    }
}
