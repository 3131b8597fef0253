/*
 * Serializable group with a title and a nullable list of BindJcBean entries.
 */
package com.dalsatec.bed.entity

import java.io.Serializable

class BindCourse:Serializable {
    var title = ""
    var list:ArrayList<BindJcBean>?=null
}
