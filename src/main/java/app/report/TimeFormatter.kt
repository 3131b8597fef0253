/*
 * Passes the timestamp text to DateUtils.reformatDate to keep only its hour and minute; a null
 * time is handed on as is.
 */
package app.report

import app.util.DateUtils

/** Shows a sleep-stage time ("yyyy-MM-dd HH:mm:ss") as its hour and minute. */
object TimeFormatter {
    @JvmStatic
    fun formatHourMinute(time: String?): String =
        DateUtils.reformatDate(time, "yyyy-MM-dd HH:mm:ss", "HH:mm")
}
