/*
 * with() looks a key up under a lock and creates its channel on the first request, so every caller
 * of a key shares one EventChannel. The cast is unchecked, so a key requested with two different
 * types still gives one shared channel. EventChannel counts setValue calls in version, and a
 * non-sticky observe wraps the observer so that deliveries are dropped until that count has moved.
 */
package bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * App-wide event bus: one LiveData channel per key, shared by everyone who asks for that key.
 * The class given with the key only types the channel.
 */
class EventBus private constructor() {

    private val channels = HashMap<String, EventChannel<*>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String, type: Class<out T>): EventChannel<T> {
        return channels.getOrPut(key) { EventChannel<T>() } as EventChannel<T>
    }

    /**
     * A LiveData channel. observe(owner, sticky, observer) with sticky false delivers only values
     * set after the observer was added; with sticky true the current value is delivered as well.
     */
    class EventChannel<T> : MutableLiveData<T>() {

        private var version = 0

        override fun setValue(value: T?) {
            // version is raised before super.setValue, so a wrapper already sees the new version
            // when LiveData calls it from inside setValue.
            version++
            super.setValue(value)
        }

        fun observe(owner: LifecycleOwner, sticky: Boolean, observer: Observer<in T>) {
            if (sticky) {
                super.observe(owner, observer)
                return
            }
            // For example, if version is 3 when observe is called, LiveData's replay of the
            // current value is dropped. The next setValue makes version 4, and that value and
            // every later one is passed on.
            val startVersion = version
            super.observe(owner, Observer<T> { value ->
                if (version != startVersion) {
                    observer.onChanged(value)
                }
            })
        }
    }

    companion object {
        private val INSTANCE = EventBus()

        @JvmStatic
        fun get(): EventBus = INSTANCE
    }
}
