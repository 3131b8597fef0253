package com.dalsatec.android.personnurse.entity.drukuserisk

import com.lorlerex.network.RealBaseReq
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/***
 * 药物风险评估反馈上传接口实体
 */
class DrukFeedBackReq(

    @SerializedName("testId")
    @Expose
    var testId: String,

    @SerializedName("feedbackResult")
    @Expose
    var feedbackResult: String, //  反馈

    @SerializedName("satisfaction")
    @Expose
    var satisfaction: String, //满意度

    @SerializedName("reason")
    @Expose
    var reason: String, //  不满意的原因

    @SerializedName("userAdvise")
    @Expose
    var userAdvise: String,//用户评价
) : RealBaseReq()
