/*
 * Row data read by BedCanmoAdapter; a tipMinutes of 0 hides the tip.
 */
package com.dalsatec.sytatec

// 子条目项类，用于承载子条目的数据
class BedCanmoItem(var type: Int, val itemName: String, val imageResource: Int) {
    var tipMinutes: Int = 0
    var position: Int = -1
}
