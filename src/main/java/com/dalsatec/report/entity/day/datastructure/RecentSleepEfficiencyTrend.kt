/*
 * Serializable trend holder: text, dates, integer levels and statuses, and float values; the lists
 * start null.
 */
package com.dalsatec.report.entity.day.datastructure

import java.io.Serializable

class RecentSleepEfficiencyTrend : Serializable{

    var trendExplain=""

    var date:ArrayList<String>?=null

    var level:ArrayList<Int>?=null

    var value:ArrayList<Float>?=null

    var status:ArrayList<Int>?=null
}
