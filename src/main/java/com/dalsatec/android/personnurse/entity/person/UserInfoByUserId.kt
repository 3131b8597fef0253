/*
 * Serializable basic user details; name, portrait and gender may be null, while age defaults to
 * empty.
 */
package com.dalsatec.android.personnurse.entity.person

import java.io.Serializable

/**
 * 根据userId 查询的人员详情基本信息实体
 */
class UserInfoByUserId : Serializable {
    var userName: String? = null
    var portrait: String? = null
    var gender: String? = null
    var age: String = ""
}
