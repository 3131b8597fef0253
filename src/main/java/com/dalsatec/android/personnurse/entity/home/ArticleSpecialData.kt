/*
 * Serializable group of ArticleData items tagged by a type; list stays null until assigned.
 */
package com.dalsatec.android.personnurse.entity.home

import com.dalsatec.android.personnurse.entity.homepage.ArticleData
import java.io.Serializable
import java.util.ArrayList

class ArticleSpecialData : Serializable {
    var type: String = ""
    var list: ArrayList<ArticleData>? = null
}
