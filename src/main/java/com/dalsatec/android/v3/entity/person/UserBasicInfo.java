/*
 * Collects a user's counters and a UserInfo object into one record, with public fields and plain
 * accessors that read or write them directly. The counters are primitive ints, so a new instance
 * reports zero for each one, which can't be told apart from a real count of zero.
 */
package com.dalsatec.android.v3.entity.person;

import com.dalsatec.android.personnurse.entity.person.UserInfo;
import java.io.Serializable;

public class UserBasicInfo implements Serializable
{
    public int abnormalRecordCount;   // 异常睡眠报告数
    public int kinsfolks;             // 亲友数
    public int normalReportCount;     // 普通报告数
    /**
     * Unread counts are stored separately from their totals, and nothing here keeps an unread
     * count at or below its matching total.
     */
    public int normalUnReadReportCount;   // 普通未读报告数
    public int orderCount;
    /**
     * UserInfo comes from the personnurse package and stays null until it is set, so code calling
     * getUserInfo() must check for null before using it.
     */
    public UserInfo userInfo;
    public int vipReportCount;    // VIP专属报告数量
    public int vipUnReadReportCount;  // VIP未读报告数

    public int getAbnormalRecordCount() {
        return abnormalRecordCount;
    }

    public int getKinsfolks() {
        return kinsfolks;
    }

    public int getNormalReportCount() {
        return normalReportCount;
    }

    public int getNormalUnReadReportCount() {
        return normalUnReadReportCount;
    }

    public int getOrderCount()
    {
        return orderCount;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public int getVipReportCount() {
        return vipReportCount;
    }

    public int getVipUnReadReportCount() {
        return vipUnReadReportCount;
    }

    public void setKinsfolks(int kinsfolks) {
        this.kinsfolks = kinsfolks;
    }

    public void setNormalReportCount(int normalReportCount) {
        this.normalReportCount = normalReportCount;
    }

    public void setNormalUnReadReportCount(int normalUnReadReportCount) {
        this.normalUnReadReportCount = normalUnReadReportCount;
    }

    public void setOrderCount(int orderCount)
    {
        this.orderCount = orderCount;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setVipReportCount(int vipReportCount) {
        this.vipReportCount = vipReportCount;
    }

    public void setVipUnReadReportCount(int vipUnReadReportCount) {
        this.vipUnReadReportCount = vipUnReadReportCount;
    }
}
