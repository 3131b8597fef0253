/*
 * Carries three chart series as a serializable bean: date labels, integer stress level scores and
 * text grade labels. The setters keep the given lists by reference.
 */
package com.dalsatec.report.entity.day.hrv;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @Package:com.dalsatec.report.entity.day.hrv
 * @Description: <压力变化趋势 - 图表对应的Bean实体类>
 */
public final class StressHistoryChart implements Serializable
{
    //数据横坐标
    private ArrayList<String> dateList;
    //x坐标待显示的压力等级分数
    private ArrayList<Integer> stressLevelList;
    //x坐标待显示的压力状态等级的文字描述
    private ArrayList<String> stressGradeList;

    /**
     * Nothing here ties the three lists to one length; matching entries by index is up to the code
     * that fills them.
     */
    public ArrayList<String> getDateList()
    {
        return dateList;
    }

    public void setDateList(ArrayList<String> dateList)
    {
        this.dateList = dateList;
    }

    public ArrayList<Integer> getStressLevelList()
    {
        return stressLevelList;
    }

    public void setStressLevelList(ArrayList<Integer> stressLevelList)
    {
        this.stressLevelList = stressLevelList;
    }

    public ArrayList<String> getStressGradeList()
    {
        return stressGradeList;
    }

    public void setStressGradeList(ArrayList<String> stressGradeList)
    {
        this.stressGradeList = stressGradeList;
    }
}
