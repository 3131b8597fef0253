package com.dalsatec.yijianrumian.rmservice

import app.sytatec.socket.MassageKeys

/**
 * Bluetooth state carried on the real-time channel under the blueData key; status is the value
 * the bed reported.
 */
class BlueBean(
    var status: Int,
) : RealTime(MassageKeys.blueData, 0, 0, 0)
