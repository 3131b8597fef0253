/*
 * Serializable trend holder where, unlike the other trends, levels are strings and values are
 * integers; the lists start null.
 */
package com.dalsatec.report.entity.day.datastructure

import java.io.Serializable

class RecentTwitchTrend : Serializable{

    var trendExplain=""

    var date:ArrayList<String>?=null

    var level:ArrayList<String>?=null

    var value:ArrayList<Int>?=null

    var status:ArrayList<Int>?=null
}
