/*
 * Open, serializable trend holder with text, string dates and values, and integer levels and
 * statuses; every list begins null until assigned.
 */
package com.dalsatec.report.entity.day.datastructure

import java.io.Serializable

/*
* 最近趋势
* */
open class RecentTrend : Serializable{

    var trendExplain=""

    var date:ArrayList<String>?=null

    //鼾症次数文本格式
    var value:ArrayList<String>?=null

    //鼾症次数
    var antiSnoreTimesValue:ArrayList<String>?=null

    var level:ArrayList<Int>?=null

    var status:ArrayList<Int>?=null
}
