/*
 * Holds one assessment record as exposed string fields that each start empty, so a field missing
 * from the JSON reads as empty text. It is Serializable, so a record can be passed where Java
 * serialization is used.
 */
package com.dalsatec.android.personnurse.entity.drukuserisk

import com.google.gson.annotations.Expose
import java.io.Serializable

/***
 * 药物风险评估
 */
class DrukUseRisk : Serializable {
    @Expose
    var id: String = ""

    @Expose
    var orgId: String = ""

    @Expose
    var userId: String = ""

    @Expose
    var pharmacyName: String = ""

    @Expose
    var pharmacyType: String = ""

    @Expose
    var testDays: String = ""

    @Expose
    var testStartDate: String = ""

    @Expose
    var testEndDate: String = ""

    @Expose
    var testAdvise: String = ""

    @Expose
    var testResult: String = ""

    /**
     * Only the feedback result is kept here. The satisfaction, reason and advice fields appear on
     * the detail class.
     */
    @Expose
    var feedbackResult: String = ""   //反馈

    @Expose
    var createTime: String = ""

}
