/*
 * Serializable holder of an integer level plus explain and value, both kept as strings.
 */
package com.dalsatec.report.entity.day.datastructure

import java.io.Serializable

class StationaryIndex : Serializable{

    var level=0

    var explain=""

    var value=""
}
