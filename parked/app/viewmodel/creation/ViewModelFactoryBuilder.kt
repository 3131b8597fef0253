package app.viewmodel.creation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class ViewModelFactoryBuilder {
    /**
     * Keeps insertion order, which decides which duplicate initializer the factory uses.
     */
    internal val initializers = mutableListOf<InitializerEntry<*>>()

    /**
     * Add an [initializer] to the factory under construction.
     *
     * @param clazz is the target view model class for initialization
     * @param initializer is the callback being invoked when creating [clazz]
     */
    internal fun <T : ViewModel> addInitializer(
        clazz: KClass<T>, initializer: (CreationExtras) -> T
    ) {
        // Stores the Java class, since the factory compares it with the Class that
        // ViewModelProvider passes in.
        initializers.add(
            InitializerEntry(clazz.java, initializer)
        )
    }

    /**
     * Constructs a [ViewModelProvider.Factory] with the given mappings from [addInitializer].
     */
    fun build(): ViewModelProvider.Factory {
        // Copies the list, so initializers added after build do not reach a factory that is
        // already built.
        return ViewModelFactory(*initializers.toTypedArray())
    }
}
