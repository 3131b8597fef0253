/*
 * RealTime tagged MassageKeys.rmData with zeroed readings, carrying the onRmState values.
 */
package com.dalsatec.yijianrumian.rmservice

import app.sytatec.socket.MassageKeys

class RmBean(
    var rmStart: Int,
    var rmPp: String,
    var rmStep: Int,
    var timeDuring: Int,
):RealTime(MassageKeys.rmData, 0, 0, 0){
}
