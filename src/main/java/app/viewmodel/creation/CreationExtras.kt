package app.viewmodel.creation

/**
 * Internal constructor keeps subclasses in this module. data is keyed by Key instances, one value
 * per key.
 */
abstract class CreationExtras internal constructor() {
    internal val data = mutableMapOf<Key<*>, Any?>()

    /**
     * Key for identifying elements of [CreationExtras]
     */
    interface Key<T>

    /**
     * Returns existing extra by its [key] or `null` if no extra was added.
     */
    abstract operator fun <T> get(key: Key<T>): T?

    /**
     * An implementation of [CreationExtras] with empty [get] results
     */
    object Empty : CreationExtras() {
        // Always null, even if entries were put in data.
        override fun <T> get(key: Key<T>): T? = null
    }
}
