/*
 * Extends PressureChartData with a cdate string that can be set only through a chainable setter.
 */
package app.cdate

import app.chartconfig.PressureChartData

class ReportChartInfo: PressureChartData() {
    fun setCdate(cdate: String): ReportChartInfo {
        this.cdate = cdate
        return this
    }
    var cdate: String = ""
        private set
}
