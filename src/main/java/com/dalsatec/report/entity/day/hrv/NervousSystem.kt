/*
 * Serializable data for the autonomic nervous system section: four HRV metric strings, level and
 * grade codes, tips, and nested chart objects that each stay null until assigned.
 */
package com.dalsatec.report.entity.day.hrv

import java.io.Serializable

/**
 * 自主神经
 */
class NervousSystem : Serializable {

    //LF/HF
    var hrvLfhf: String = ""

    //PNN50
    var hrvPnn50: String = ""

    //SDNN
    var hrvSdnn: String = ""

    //RMSSD
    var hrvRmssd: String = ""

    /**等级：1轻度，2中度，3偏重，4重*/
    var  nervousLevel : Int = 0

    /**等级：1高度提醒，2中度提醒，3未达到提醒，4是正常跟没测量的文案*/
    var  nervousGrade : Int = 0

    var stressStageChart: StressStage? = null

    /**
     * Null means no tips were set, which differs from an empty list.
     */
    var nervousTips: ArrayList<String>? = null

    var hrvHistoryChart: HrvHistoryChart? = null

    var hrvChart: HrvChart? = null

    var stressHistoryChart: StressHistoryChart? = null

    var hrvLimits: HrvLimits? = null

}
