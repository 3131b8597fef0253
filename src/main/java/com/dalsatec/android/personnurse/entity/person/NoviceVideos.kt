/*
 * Serializable titled group of NoviceVideo items; list stays null until assigned.
 */
package com.dalsatec.android.personnurse.entity.person

import java.io.Serializable
import java.util.ArrayList

class NoviceVideos : Serializable {
    var title: String = ""
    var list: ArrayList<NoviceVideo>? = null
}
