/*
 * Both functions do the same Float-to-Int rounding, so 2.5f gives 3 and -2.5f gives -2.
 */
package math

/** Rounding of the month-report percentages and averages (half up, as Math.round). */
object MathUtils {
    @JvmStatic
    fun round(value: Float): Int = Math.round(value)

    @JvmStatic
    fun roundToInt(value: Float): Int = Math.round(value)
}
