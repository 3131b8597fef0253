/*
 * Carries the reply to a pending attention application: which application, whether it is accepted,
 * the relation type, three show flags and a remark. Every field is a public String filled only by
 * the constructor. No tag is passed, unlike the bodies built on BaseReq.
 */
package com.dalsatec.android.v3.data.follow;

import com.lorlerex.network.RealBaseReq;

/**
 * <pre><p>
 *     处理关注申请请求体
 * </p></pre>
 */

public class HandleAttentionRequestReq extends RealBaseReq {
    public String applyAttentionId;
    public String isAgree;
    public String relationType;
    public String isShowDailyReport;
    public String isShowHealthService;
    public String isShowOrderService;
    public String remark;

    public HandleAttentionRequestReq(String applyAttentionId, String isAgree, String relationType, String isShowDailyReport, String isShowHealthService, String isShowOrderService, String remark) {
        this.applyAttentionId = applyAttentionId;
        this.isAgree = isAgree;
        this.relationType = relationType;
        this.isShowDailyReport = isShowDailyReport;
        this.isShowHealthService = isShowHealthService;
        this.isShowOrderService = isShowOrderService;
        this.remark = remark;
    }
}
