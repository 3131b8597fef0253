/*
 * Immutable value pairing a new URL string with an old one.
 */
package app.device.model

data class ShortUrlResult(
    val newUrl: String,
    val oldUrl: String
)
