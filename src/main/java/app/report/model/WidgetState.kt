/*
 * Mutable holder of a WidgetModule with its label, summary and private code.
 */
package app.report.model

import com.dalsatec.report.entity.day.datastructure.WidgetModule

class WidgetState {
    var widget: WidgetModule? = null
    var label: String = ""
    private var code: String = ""
    var summary: String = ""
}
