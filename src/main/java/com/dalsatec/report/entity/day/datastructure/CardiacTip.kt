/*
 * Serializable holder pairing an integer level with four strings, all zero or empty by default.
 */
package com.dalsatec.report.entity.day.datastructure

import java.io.Serializable

class CardiacTip : Serializable {

    var level=0

    var code=""

    var factorName=""

    var riskLevel=""

    var iconCode=""
}
