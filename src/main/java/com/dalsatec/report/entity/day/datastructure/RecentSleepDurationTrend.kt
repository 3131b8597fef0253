/*
 * Serializable trend holder with explanatory text, a date list and five integer lists; every list
 * is null until set, so readers must check before use.
 */
package com.dalsatec.report.entity.day.datastructure

import java.io.Serializable

class RecentSleepDurationTrend : Serializable{

    var trendExplain=""

    var date:ArrayList<String>?=null

    var level:ArrayList<Int>?=null

    var clear:ArrayList<Int>?=null

    var deep:ArrayList<Int>?=null

    var shallow:ArrayList<Int>?=null

    var status:ArrayList<Int>?=null

}
