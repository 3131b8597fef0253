/*
 * Holds string keys as compile-time constants in a companion object, so callers read them as
 * MassageKeys.rmData without creating an instance.
 */
package app.sytatec.socket

/**
 * Shared string keys.
 */
abstract class MassageKeys {
    companion object {
        const val rightRt = "right_rt"
        const val rightClear = "right_clear"
        const val leftRt = "left_rt"
        const val leftClear = "left_clear"
        const val rmData = "rm_data"
        const val anmoTime = "anmo_time"
        const val blueData = "blue_data"
    }
}
