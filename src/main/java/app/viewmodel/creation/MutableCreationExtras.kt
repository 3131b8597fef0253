/*
 * Editable extras seeded with a copy of another instance's entries; set calls never touch that
 * source.
 */
package app.viewmodel.creation

class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) :
    CreationExtras() {
    init {
        data.putAll(initialExtras.data)
    }

    override fun <T> get(key: CreationExtras.Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return data[key] as T?
    }

    /**
     * Associates the specified [key] to the specified [t].
     */
    operator fun <T> set(key: CreationExtras.Key<T>, t: T) {
        // Replaces any earlier value stored for the same key.
        data[key] = t
    }
}
