/*
 * Bundles one day's stress breakdown for the report: label, status and float rate lists, plus a
 * single high-stress duration string, an int level, and a result title and remark. Fields are
 * plain storage, and the setters keep lists by reference and do no validation. The object can be
 * serialized because every field is a String, an int or an ArrayList.
 */
package com.dalsatec.report.entity.day.hrv;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @Package:com.dalsatec.report.entity.day.hrv
 * @Description: <当日压力分期 - Bean 实体类>
 */
public final class StressStage implements Serializable
{
    //横坐标,数据显示的日期点
    private ArrayList<String> dateList;
    //压力状态
    private ArrayList<String> stressList;
    //各压力状态下的比例
    private ArrayList<Float> stressStageRateList;
    //高压力时长
    private String highStressTime;
    //压力等级
    private int stressLevel;
    //当天的综合评估结果标题
    private String chooseResult;

    public String getChooseResult()
    {
        return chooseResult;
    }

    public void setChooseResult(String chooseResult)
    {
        this.chooseResult = chooseResult;
    }

    //当天的综合评估结果文字描述
    private String chooseResultRemark;

    public String getChooseResultRemark()
    {
        return chooseResultRemark;
    }

    public void setChooseResultRemark(String chooseResultRemark)
    {
        this.chooseResultRemark = chooseResultRemark;
    }

    /**
     * Reads 0 when setStressLevel was never called, since an int field has no null state, unlike
     * the String and list fields.
     */
    public int getStressLevel()
    {
        return stressLevel;
    }

    public void setStressLevel(int stressLevel)
    {
        this.stressLevel = stressLevel;
    }

    public String getHighStressTime()
    {
        return highStressTime;
    }

    public void setHighStressTime(String highStressTime)
    {
        this.highStressTime = highStressTime;
    }

    public ArrayList<String> getDateList()
    {
        return dateList;
    }

    public void setDateList(ArrayList<String> dateList)
    {
        this.dateList = dateList;
    }

    public ArrayList<String> getStressList()
    {
        return stressList;
    }

    public void setStressList(ArrayList<String> stressList)
    {
        this.stressList = stressList;
    }

    /**
     * Rates are boxed Float objects, so the list may hold null entries, which would throw if
     * unboxed.
     */
    public ArrayList<Float> getStressStageRateList()
    {
        return stressStageRateList;
    }

    public void setStressStageRateList(ArrayList<Float> stressStageRateList)
    {
        this.stressStageRateList = stressStageRateList;
    }
}
