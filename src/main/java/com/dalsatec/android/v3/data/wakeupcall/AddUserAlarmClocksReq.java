/*
 * Request to add an alarm clock, with the organization, user, time and weekday fields all held as
 * strings and the uuid passed to BaseReq.
 */
package com.dalsatec.android.v3.data.wakeupcall;

import com.lorlerex.network.BaseReq;

/**
 * 添加闹钟 请求
 */
public class AddUserAlarmClocksReq extends BaseReq {

    /**
     * orgId（String）：机构ID
     * userId (String): 用户ID
     * clockTime (String): 闹钟时间
     * weekDates (String): 星期数
     */
    public String orgId;
    public String userId;
    public String clockTime;
    public String weekDates;

    /**
     * Arguments are stored unchanged; the format of clockTime and weekDates is not checked here.
     */
    public AddUserAlarmClocksReq(String uuid, String orgId, String userId, String clockTime, String weekDates) {
        super(uuid);
        this.orgId = orgId;
        this.userId = userId;
        this.clockTime = clockTime;
        this.weekDates = weekDates;
    }
}
