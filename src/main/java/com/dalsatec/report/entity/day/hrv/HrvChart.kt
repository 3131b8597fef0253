/*
 * Serializable data for one SDNN chart: summary strings, a level code, and date, value and limit
 * lists, which stay null until assigned.
 */
package com.dalsatec.report.entity.day.hrv

import java.io.Serializable

/**
 * SDNN变化
 */
class HrvChart : Serializable {

    var avgHrv: String? = null

    var hrvSdnnLevel: Int = 0

    var maxHrv: String? = null

    var minHrv: String? = null

    var dateList: ArrayList<String>? = null

    var hrvList: ArrayList<String>? = null

    var hrvSdnnLimits: ArrayList<Float>? = null

    /**
     * Defaults to an empty string rather than null.
     */
    var hrvIcon: String = ""
}
