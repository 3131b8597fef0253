/*
 * Request body for updating one follow entry: the entry and type IDs, a user remark and three show
 * switches. All are public Strings set once by the constructor, in declaration order. Like the
 * attention-handling body, it extends RealBaseReq and takes no tag.
 */
package com.dalsatec.android.v3.data.follow;

import com.lorlerex.network.RealBaseReq;

/**
 * <pre><p>
 *     更新亲属信息
 * </p></pre>
 */

public class UpdateKinsfolkReq extends RealBaseReq {
    public String id;             // 关注ID
    public String typeId;         // 关注类型ID
    public String userRemark;     // 用户备注
    public String isShowDailyReport;    // 是否显示日常播报
    public String abnormalShow;   // 是否显示异常数据
    public String isForService;

    public UpdateKinsfolkReq(String id, String typeId, String userRemark, String isShowDailyReport, String abnormalShow, String isForService) {
        this.id = id;
        this.typeId = typeId;
        this.userRemark = userRemark;
        this.isShowDailyReport = isShowDailyReport;
        this.abnormalShow = abnormalShow;
        this.isForService = isForService;
    }
}
