package com.dalsatec.android.personnurse.entity.person

import java.io.Serializable

/**
 * 注销理由 实体
 */
class CancelReason : Serializable {
    /**
     * 选择的理由
     */
    var reason: String = ""

    /**
     * 理由编码
     */
    var reasonCode: String = ""

    /**
     * 是否选中
     */
    var isChoose: Boolean = false
}
