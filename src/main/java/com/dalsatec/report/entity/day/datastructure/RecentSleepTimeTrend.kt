/*
 * Serializable trend holder: text, dates, integer levels, and string start and end times; the
 * lists start null.
 */
package com.dalsatec.report.entity.day.datastructure

import java.io.Serializable

class RecentSleepTimeTrend : Serializable{

    var trendExplain=""

    var date:ArrayList<String>?=null

    var level:ArrayList<Int>?=null

    var sleepStart:ArrayList<String>?=null

    var sleepEnd:ArrayList<String>?=null
}
