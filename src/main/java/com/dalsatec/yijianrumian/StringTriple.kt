/*
 * Groups three mutable string fields into one plain holder object.
 */
package com.dalsatec.yijianrumian

class StringTriple(
    var br: String,
    var hr: String,
    var islb: String
)
