package app.extras

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** Lifecycle's ViewModelInitializer: creates the view model of [modelClass] from creation extras. */
class ModelInitializer(val modelClass: KClass<*>, val initializer: (CreationExtras) -> Any?)
