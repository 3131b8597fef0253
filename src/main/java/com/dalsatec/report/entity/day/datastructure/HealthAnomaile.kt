/*
 * Open serializable holder, so subclasses may extend it; it has a flag that starts false and four
 * empty strings.
 */
package com.dalsatec.report.entity.day.datastructure

import java.io.Serializable

/*
* 扣分条
* */
open class HealthAnomaile : Serializable{

    var isOpen=false

    var deductionItem=""

    var deductionReason=""

    var iconCode=""

    var explain=""
}
