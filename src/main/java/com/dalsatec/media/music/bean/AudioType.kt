package com.dalsatec.media.music.bean

import java.io.Serializable

class AudioType : Serializable {
    var audioType: String = ""
    /**
     * Stays null until albums are assigned, so readers must handle a missing list.
     */
    var list: ArrayList<Album>? = null
}
