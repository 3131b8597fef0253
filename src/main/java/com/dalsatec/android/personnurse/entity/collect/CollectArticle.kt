/*
 * Holds one collected article as exposed, serializable fields. Every field starts as an empty
 * string except the article type and type value, which start as null.
 */
package com.dalsatec.android.personnurse.entity.collect

import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * 收藏的科普文章
 */
class CollectArticle : Serializable {
    @Expose
    var articleId = ""

    @Expose
    var articleTitle = ""

    @Expose
    var collectTime = ""

    @Expose
    var userId = ""

    @Expose
    var htmlUrl = ""

    @Expose
    var articleType: String? = null

    @Expose
    var articleTypeValue: String? = null

    @Expose
    var articleTime = ""
}
