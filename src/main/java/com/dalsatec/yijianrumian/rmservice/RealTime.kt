/*
 * Serializable event tagged by a type string, posted on RmService's realtime channel.
 */
package com.dalsatec.yijianrumian.rmservice

import java.io.Serializable

open class RealTime (
    var type: String,
    var hr: Int,
    var br: Int,
    var twitch: Int,
): Serializable
