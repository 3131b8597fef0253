/*
 * Same shape as HealthDetails: an integer status plus text, both serializable.
 */
package com.dalsatec.report.entity.day.datastructure

import java.io.Serializable

class HealthOverview : Serializable{
    var status=0

    var text=""
}
