/*
 * Serializable video item; all three fields default to empty strings.
 */
package com.dalsatec.android.personnurse.entity.person

import java.io.Serializable

class NoviceVideo : Serializable {
    var imageUrl: String = ""
    var videoUrl: String = ""
    var subTitle: String = ""
}
