/*
 * Every event is a separate method with no default body, so an implementer has to provide all
 * nine, even the ones it ignores.
 */
package app.sytatec.socket

/**
 * What the bed's Wi-Fi socket client and Bluetooth controller report as they read its frames.
 */
interface RmCallback {
    /** The movement level (0, 10, 20 or 30) and its direction (0, 1, or -1 when unknown). */
    fun onSytaTec(elapsedSeconds: Int, light: Int)

    /** The state of the running sleep programme: started flag, pattern id, step and time. */
    fun onRmState(rmStart: Int, rmPatternId: String, currentStep: Int, timeDuring: Int)

    /** The connection state. */
    fun onStatus(value: Int)

    /**
     * Real-time readings of the right side, in the same order as onLeftRealTime's.
     */
    fun onRightRealTime(heartRate: Int, breathRate: Int, twitch: Int, power: Int)

    /** The counters of one side (0 left, 1 right) were reset. */
    fun onClear(side: Int)

    /** The massage status and its strength. */
    fun onMassageStrength(onoff: Int, currentStrength: Int)

    fun onPressure(pressure: Int)

    fun onLeftRealTime(heartRate: Int, breathRate: Int, twitch: Int, leftStrength: Int)

    /**
     * Free-text diagnostic messages from the reader.
     */
    fun log(msg: String)
}
