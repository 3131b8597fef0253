/*
 * Bundles a user's archive summary into one record: text counts and attributes, two lists of
 * per-month and per-record data, and a UserInfo object, all reachable through public fields and
 * plain accessors. Setters store the caller's list references and getters return those same lists,
 * so a change made through any one reference shows through all the others. Every field starts as
 * null.
 */
package com.dalsatec.android.v3.entity.person;

import com.dalsatec.report.entity.month.datastructure.SleepData;
import com.dalsatec.android.personnurse.entity.person.UserInfo;
import java.io.Serializable;
import java.util.ArrayList;

public class UserHealthArchives implements Serializable
{
    /**
     * Counts and age are Strings here, unlike the int counters in UserBasicInfo, so any numeric
     * use needs parsing and a null check.
     */
    public String abnormalCount;   // 异常数
    public ArrayList<AbnormalMonthCount> abnormalMonthCount;  // 异常月份统计
    public String age;  // 年龄
    public String evaluateCount;   // 评测数
    public String registerDate;  // 注册日期
    public String reportCount;  // 总报告数
    public String riskLevel;   // 风险等级
    public ArrayList<SleepData> sleepData;  // 睡眠档案
    public String sleepReportCount;    // 睡眠报告数量
    public UserInfo user;   // 用户信息


    public String getAbnormalCount() {
        return abnormalCount;
    }

    public ArrayList<AbnormalMonthCount> getAbnormalMonthCount() {
        return abnormalMonthCount;
    }

    public String getAge() {
        return age;
    }

    public String getEvaluateCount() {
        return evaluateCount;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getReportCount() {
        return reportCount;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public ArrayList<SleepData> getSleepData() {
        return sleepData;
    }

    public String getSleepReportCount() {
        return sleepReportCount;
    }

    public UserInfo getUser() {
        return user;
    }

    public void setAbnormalCount(String abnormalCount) {
        this.abnormalCount = abnormalCount;
    }

    public void setAbnormalMonthCount(ArrayList<AbnormalMonthCount> abnormalMonthCount) {
        this.abnormalMonthCount = abnormalMonthCount;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setEvaluateCount(String evaluateCount) {
        this.evaluateCount = evaluateCount;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public void setReportCount(String reportCount) {
        this.reportCount = reportCount;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setSleepData(ArrayList<SleepData> sleepData) {
        this.sleepData = sleepData;
    }

    public void setSleepReportCount(String sleepReportCount) {
        this.sleepReportCount = sleepReportCount;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }
}
