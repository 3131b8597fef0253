/*
 * Extends BaseRsp with an album list, null until set.
 */
package com.dalsatec.yijianrumian

import com.dalsatec.media.music.bean.Album
import com.lorlerex.network.BaseRsp

/** Play-list response: the albums, each with its songs. */
class PlayListRsp : BaseRsp() {
    var data: ArrayList<Album>? = null
}
