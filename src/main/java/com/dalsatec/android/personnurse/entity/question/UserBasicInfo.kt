/*
 * Serializable basic body data; every value, including weight and height, is a string defaulting
 * to empty.
 */
package com.dalsatec.android.personnurse.entity.question

import java.io.Serializable

class UserBasicInfo : Serializable {

    var weight: String = ""
    var height: String = ""
    var gender: String = ""
    var birthday: String = ""
    var pregnancyFlag: String = ""
}
