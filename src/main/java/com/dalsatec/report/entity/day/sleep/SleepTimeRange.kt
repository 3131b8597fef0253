/*
 * Serializable pair of get-up and sleep time strings, empty by default.
 */
package com.dalsatec.report.entity.day.sleep

import java.io.Serializable

class SleepTimeRange : Serializable {
    var userGetUpTime: String = ""
    var userSleepTime: String = ""
}
