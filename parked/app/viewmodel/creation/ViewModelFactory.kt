package app.viewmodel.creation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Looks up initializers by exact class equality; a subclass of a registered class gets no match.
 */
class ViewModelFactory(
    vararg initializers: InitializerEntry<*>
) : ViewModelProvider.Factory {

    private val initializers: Array<out InitializerEntry<*>> = initializers

    /**
     * Create a view model by given model class and the extras object.
     * The last initializer registered for [modelClass] decides the result.
     *
     * @param modelClass is the target model class a View Model should be initialized for
     * @param extras holds additional information may be needed to initialize the target view model.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: T? = null
        // No break: every entry is scanned, so when a class is registered twice the later
        // initializer wins. Each matching initializer runs.
        for (entry in initializers) {
            if (entry.clazz == modelClass) {
                viewModel = entry.initializer.invoke(extras) as? T
            }
        }
        // Thrown when no entry matches modelClass.
        if (viewModel === null) {
            throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        }
        return viewModel
    }
}
