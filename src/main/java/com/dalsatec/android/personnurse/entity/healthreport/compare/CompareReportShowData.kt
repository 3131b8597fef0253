/*
 * Serializable report entry for a comparison display; current is its only mutable field.
 */
package com.dalsatec.android.personnurse.entity.healthreport.compare

import java.io.Serializable

class CompareReportShowData(var current: Boolean, val reportId: String?, val comprehensiveScore: String?, val comprehensiveComment: String, val createDate: String?) : Serializable {
    /**
     * The getter returns the same constant text on every read.
     */
    val title: String
        get() = "即时评估报告"
}
