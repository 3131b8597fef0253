package styles

import android.content.res.ColorStateList
import android.content.res.TypedArray

/**
 * Throws an [IllegalArgumentException] when the attribute [index] in this [TypedArray] is
 * undefined.
 */
public fun TypedArray.requireHasValue(index: Int) : Unit {
  // Checked before reading so an undefined attribute fails with IllegalArgumentException instead
  // of returning null.
  require(hasValue(index)) { "Attribute not defined in set." }
}

/**
 * Returns the color state list at [index], throwing an [IllegalArgumentException] if the
 * attribute is undefined. If the value is not a color state list or a valid color value an
 * [IllegalStateException] will be thrown.
 */
public inline fun TypedArray.getColorStateListOrThrow(index: Int) : ColorStateList {
  requireHasValue(index)
  // getColorStateList returns null when the value is neither a color nor a state list, so error()
  // turns that into an IllegalStateException.
  return getColorStateList(index) ?: error("Attribute value was not a color or color state " + "list.")
}
