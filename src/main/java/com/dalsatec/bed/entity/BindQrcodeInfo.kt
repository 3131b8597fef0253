/*
 * Serializable holder of a timeOut count and a data string, defaulting to 0 and empty.
 */
package com.dalsatec.bed.entity

import java.io.Serializable

class BindQrcodeInfo : Serializable {

    //多久过期
    var timeOut = 0

    // 二维码数据
    var dataValue = ""
}
