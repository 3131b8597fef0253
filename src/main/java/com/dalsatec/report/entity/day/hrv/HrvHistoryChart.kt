/*
 * Serializable data for past SDNN: date, value, limit and level lists, each null until assigned,
 * plus a range string defaulting empty.
 */
package com.dalsatec.report.entity.day.hrv

import java.io.Serializable

/**
 * 过往SDNN
 */
class HrvHistoryChart : Serializable {

    var dateList: ArrayList<String>? = null

    var hrvList: ArrayList<String>? = null

    var hrvSdnnMaxLimits: ArrayList<Float>? = null

    var hrvSdnnMinLimits: ArrayList<Float>? = null

    var hrvSdnnLevelList: ArrayList<Int>? = null

    var hrvSdnnRange: String = ""

}
