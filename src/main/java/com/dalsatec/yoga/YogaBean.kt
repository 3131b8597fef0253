/*
 * Holds one yoga routine as parsed from JSON; it is Serializable so it can be passed in an Intent
 * or Bundle.
 */
package com.dalsatec.yoga

import java.io.Serializable

class YogaBean(
    var yogaName: String,
    var yogaResource: Int,
    var yogaVideo: String,
    var time: Int,
    var markList: ArrayList<String>,
    var explain: String,
    var check: Int
) : Serializable
