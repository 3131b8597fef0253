/*
 * Serializable pair of an integer status and text, zero and empty by default.
 */
package com.dalsatec.report.entity.day.datastructure

import java.io.Serializable

class HealthDetails : Serializable{

    var status=0

    var text=""
}
