package com.dalsatec.android.personnurse.data.newrecord

import com.google.gson.annotations.Expose
import com.dalsatec.android.personnurse.data.PageNoPageSizeReq

/**
 * 用户权益来源列表请求
 */
class UserBenefitSourceReq(
    pageNo: String,//页号
    pageSize: String,//页面大小
    @Expose
    val benefitType: String   //权益类型
) : PageNoPageSizeReq(pageNo, pageSize)
