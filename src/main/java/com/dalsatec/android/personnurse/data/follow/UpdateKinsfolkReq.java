/*
 * Updates a linked elder's settings, extending RealBaseReq rather than BaseReq as the other
 * requests here do, and holds one id, a typeId, a remark and five display flags.
 */
package com.dalsatec.android.personnurse.data.follow;

import com.lorlerex.network.RealBaseReq;

public class UpdateKinsfolkReq extends RealBaseReq {
    //长者表中id---userId
    private String id;
    /**
     * Like every field here it has no getter or setter, so its value is fixed once the constructor
     * runs.
     */
    private String typeId;
    //长者备注
    private String userRemark;
    //是否显示服务计划
    private String isShowDailyReport;
    //是否显示异常数据 0:不显示 1:显示
    private String abnormalShow;
    //是否显示护理服务
    private String isForService;
    //是否显示报告日记
    private String isShowReportAndDiary;
    //是否显示巡检
    private String isShowInspection;

    /**
     * Eight String parameters in a fixed order, so reordering arguments silently swaps flags;
     * UserInfoData keeps abnormalShow as an Object, so copying it here needs a conversion to
     * String first.
     */
    public UpdateKinsfolkReq(String id, String typeId, String userRemark, String isShowDailyReport, String abnormalShow, String isForService, String isShowReportAndDiary, String isShowInspection) {
        this.id = id;
        this.typeId = typeId;
        this.userRemark = userRemark;
        this.isShowDailyReport = isShowDailyReport;
        this.abnormalShow = abnormalShow;
        this.isForService = isForService;
        this.isShowReportAndDiary = isShowReportAndDiary;
        this.isShowInspection = isShowInspection;
    }
}
