/*
 * Mutable device function entry; a null constructor code is stored as 0, other display fields
 * start null.
 */
package app.device.model

import android.graphics.drawable.Drawable

class DeviceInfo2(
    // 标题
    var name: String,
    // 功能类型
    code: Int?,
    // 功能类型
    var type: Int
) {
    // 功能类型
    var code: Int = code ?: 0

    //副标题描述
    var subtitle: String? = null

    // 图标
    var icon: Drawable? = null

    var description: String? = null
}
