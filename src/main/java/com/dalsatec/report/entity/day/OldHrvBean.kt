/*
 * Serializable HRV row: type and title set at construction, three text fields defaulting to empty.
 */
package com.dalsatec.report.entity.day

import java.io.Serializable

/**
 * Hrv的title和value组合的样式
 */
class OldHrvBean(var type: Int, var title: String) : Serializable {
    var content: String = ""
    var explain: String = ""
    var value: String = ""
}
