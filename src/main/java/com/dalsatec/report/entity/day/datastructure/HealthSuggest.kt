/*
 * Serializable holder of four advice strings, each empty until assigned.
 */
package com.dalsatec.report.entity.day.datastructure

import java.io.Serializable

class HealthSuggest : Serializable{

    var daily=""

    var sport=""

    var diet=""

    var healthBehavior=""
}
