/*
 * Serializable entry holding a subtitle, an image URL and a video URL.
 */
package com.dalsatec.bed.entity

import java.io.Serializable

class BindJcBean :Serializable {

    var subTitle = ""
    var imageUrl = ""
    var videoUrl = ""
}
