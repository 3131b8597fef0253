package com.dalsatec.android.personnurse.data.login

import android.os.Build
import com.lorlerex.network.BaseReq
import com.google.gson.annotations.Expose
import java.util.Locale

/**
 * 微信登录请求绑定验证码实体类
 */
class WxVerifyLoginReq(mobile: String?,
                       /**
                        * 验证码
                        */
                       @Expose
        private val verifyCode: String?,
                       /**
                        * 微信登录申请的unionId
                        */
                       @Expose
        private val wxUnionId: String?,
                       /**
                        * 微信用户名
                        */
                       @Expose
        private val userName: String?,
                       /**
                        * 微信头像
                        */
                       @Expose
        private val portrait: String?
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
