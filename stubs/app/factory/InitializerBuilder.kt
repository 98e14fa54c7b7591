// Stand-in for AndroidX lifecycle's InitializerViewModelFactoryBuilder under an invented name: a
// view-model factory from one initializer per class, each given the creation extras.
package app.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * The kind given here is stored but read by nothing in this stub, whereas the library's builder
 * takes no constructor argument.
 */
class InitializerBuilder(@JvmField val kind: Int) {
    private val initializers = LinkedHashMap<Class<*>, Function1<CreationExtras, Any?>>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
        initializers[clazz.java] = initializer as Function1<CreationExtras, Any?>
    }

    fun build(): ViewModelProvider.Factory {
        val found = LinkedHashMap(initializers)
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                val initializer = found[modelClass]
                    ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
                return initializer(extras) as T
            }
        }
    }
}
