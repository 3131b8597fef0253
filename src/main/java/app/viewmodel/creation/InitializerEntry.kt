/*
 * Pairs a view model class with the lambda that builds it.
 */
package app.viewmodel.creation

import androidx.lifecycle.ViewModel

class InitializerEntry<T : ViewModel>(
    val clazz: Class<*>,
    val initializer: (CreationExtras) -> T
)
