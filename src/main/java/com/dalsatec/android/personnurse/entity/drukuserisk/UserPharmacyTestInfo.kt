/*
 * Holds the full detail of one assessment: the same record fields as the list entry plus paired
 * Desc fields, the user's feedback, and an optional nested sleep report. Gson maps JSON keys onto
 * the fields by name, and fields it does not find keep their defaults. SleepReport is Serializable
 * too, so the whole object can be serialized together.
 */
package com.dalsatec.android.personnurse.entity.drukuserisk

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/***
 * 药物风险评估详情
 */
class UserPharmacyTestInfo : Serializable {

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
    var pharmacyTypeDesc: String = ""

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

    @Expose
    var testResultDesc: String = ""

    @Expose
    var feedbackResult: String = ""

    @Expose
    var createTime: String = ""

    @SerializedName(value = "satisfaction")
    var satisfaction: String? = null  //满意度

    @SerializedName(value = "reason")
    var reason: String? = null //  不满意的原因

    @SerializedName(value = "userAdvise")
    var userAdvise: String? = null


    /**
     * 监测数据
     */
    @Expose
    var dataDesc: String = ""

    @Expose
    @SerializedName("sleepReport")
    var sleepReport: SleepReport? = null

    /**
     * Per-day sleep series, where dates, hearts and breaths are parallel lists of strings.
     */
    class SleepReport : Serializable {

        @Expose
        @SerializedName("dates")
        var dates: ArrayList<String>? = null
            /**
             * Only this class can assign the list, but callers can still change its contents. Gson
             * writes the field directly by reflection.
             */
            private set

        @Expose
        @SerializedName("hearts")
        var hearts: ArrayList<String>? = null

        @Expose
        @SerializedName("breaths")
        var breaths: ArrayList<String>? = null

        /**
         * Nullable, but starts at 0.0f when the JSON omits it.
         */
        @Expose
        @SerializedName("avgBreath")
        var avgBreath: Float? = 0.0f

        @Expose
        @SerializedName("avgHeart")
        var avgHeart: Float? = 0.0f

        @Expose
        var userId: String = ""
    }
}
