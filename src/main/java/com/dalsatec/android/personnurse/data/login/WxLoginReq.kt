package com.dalsatec.android.personnurse.data.login

import android.os.Build
import com.lorlerex.network.BaseReq
import com.google.gson.annotations.Expose
import java.util.Locale

/**
 * 微信登录请求实体
 */
class WxLoginReq(
    mobile: String,
    /**
     * 微信登录申请的unionId
     */
    @Expose
    private val wxUnionId: String?
) : BaseReq(mobile) {
    /**
     * app标识
     */
    @Expose
    private val source = "APP_PRO_ANDROID"

    /**
     * 手机厂商标识
     */
    @Expose
    private val platform = Build.BRAND.lowercase(Locale.getDefault())
}
