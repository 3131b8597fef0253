/*
 * Answers a pending attention application in one constructor call, carrying the application id,
 * the decision, the relation type, four visibility flags and a remark.
 */
package com.dalsatec.android.personnurse.data.follow;

import com.lorlerex.network.BaseReq;

/**
 * @description:处理关注申请 同意/拒绝
 */
public class HandleAttentionRequestReq extends BaseReq {

    //申请关注id
    private String applyAttentionId;
    //是否同意 0 :拒绝 1:同意
    private String isAgree;
    //关系id 参考获取关系类型
    private String relationType;
    //是否显示服务计划
    private String isShowDailyReport;
    //是否显示保健
    private String isShowHealthService;
    //是否显示预约服务
    private String isShowOrderService;
    //关系备注
    private String remark;
    //是否显示报告日记
    private String isShowReportAndDiary;

    /**
     * All eight parameters are Strings, so passing them in the wrong order still compiles; for
     * example, swapping remark and isShowReportAndDiary would send the remark text as a flag.
     * Nothing is checked or trimmed.
     */
    public HandleAttentionRequestReq(String applyAttentionId, String isAgree, String relationType, String isShowDailyReport, String isShowHealthService, String isShowOrderService, String remark, String isShowReportAndDiary) {
        this.applyAttentionId = applyAttentionId;
        this.isAgree = isAgree;
        this.relationType = relationType;
        this.isShowDailyReport = isShowDailyReport;
        this.isShowHealthService = isShowHealthService;
        this.isShowOrderService = isShowOrderService;
        this.remark = remark;
        this.isShowReportAndDiary = isShowReportAndDiary;
    }
}
