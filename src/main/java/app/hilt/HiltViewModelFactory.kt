/*
 * Creates view models in one of three modes, picked by kind and matching the type held in source.
 * Kind 0 builds an activity-retained component plus its SavedStateHandleHolder from a Context.
 * Kind 1 finds the initializer registered for the class. Any other kind builds a fresh view model
 * component and takes the view model from either the provider map or an assisted factory, with a
 * closeable that clears the component's lifecycle. Only the create overload that takes
 * CreationExtras works.
 */
package app.hilt

import app.assisted.AssistedFactories
import builders.ViewModelBuilder
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.components.ActivityRetainedComponent
import app.extras.ModelInitializer
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import app.factories.ViewModelKeys
import entrypoints.ViewModelEntryPoint
import kotlin.jvm.functions.Function1
import dagger.hilt.EntryPoints
import dagger.internal.Factory
import managers.ViewModelComponentCreator

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.io.Closeable

import kotlin.reflect.KClass
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

class HiltViewModelFactory : ViewModelProvider.Factory {
    // 0 creates the retained component holder, 1 uses initializers, any other value a view model component builder.
    val kind: Int
    /**
     * Holds a Context for kind 0, an Array<ModelInitializer> for kind 1, and a ViewModelBuilder
     * for other kinds; a mismatch fails with ClassCastException in createViewModel.
     */
    val source: Any

    constructor(source: Any, kind: Int) {
        this.kind = kind
        this.source = source
    }

    /**
     * Always throws, so every caller must go through the overload that takes CreationExtras.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException(
            "`Factory.create(String, CreationExtras)` is not implemented." +
                    " You may need to override the method and provide a custom implementation." +
                    " Note that using `Factory.create(String)` is not supported and considered" +
                    " an error."
        )
    }

    /**
     * Delegates to the Class-based create, which casts the result to the requested type.
     */
    fun create(modelClass: KClass<out ViewModel>, extras: CreationExtras): ViewModel {
        return create(modelClass.java, extras)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = createViewModel(modelClass, extras) as T

    fun createViewModel(modelClass: Class<*>, extras: CreationExtras): ViewModel {
        return when (this.kind) {
            0 -> {
                // The extras are stored in the holder before the component is built, so the
                // component receives a holder that already carries them.
                val holder = SavedStateHandleHolder(false)
                holder.extras = extras
                val context = this.source as Context
                // The retained component builder comes from the application-level component, found
                // through the context's application.
                val builder = (EntryPoints.get(
                    Contexts.getApplication(context.applicationContext),
                    ViewModelComponentCreator::class.java
                ) as ViewModelComponentCreator).retainedComponentBuilder()
                builder.holder(holder)
                val component: ActivityRetainedComponent = builder.build()
                // Returned as the view model, so the ViewModelProvider stores it and later get
                // calls reuse it.
                RetainedComponentViewModel(component, holder)
            }

            1 -> {
                // Matches on KClass equality; with duplicates the first initializer wins, and no
                // match or a null result throws IllegalArgumentException.
                val kClass = modelClass.kotlin
                (this.source as Array<ModelInitializer>).copyOf()
                    .firstOrNull { it.modelClass == kClass }
                    ?.initializer?.invoke(extras) as ViewModel?
                    ?: throw IllegalArgumentException("No initializer set for given class " + kClass.qualifiedName)
            }

            else -> {
                // Each view model gets its own lifecycle and its own component.
                val lifecycle = RetainedLifecycleImpl()
                val builder = source as ViewModelBuilder
                builder.savedStateHandle(z7.e_2.savedStateHandle(extras))
                builder.viewModelLifecycle(lifecycle)
                val component = builder.build()
                // Null when the class is absent from the provider map.
                val provider =
                    (EntryPoints.get(
                        component,
                        ViewModelEntryPoint::class.java
                    ) as ViewModelEntryPoint).viewModelProviders().get(
                        modelClass
                    ) as Factory<*>?
                val callback =
                    extras[ViewModelKeys.creationCallbackKey] as Function1<Any?, Any?>?
                EntryPoints.get(
                    component,
                    ViewModelEntryPoint::class.java
                ) as ViewModelEntryPoint
                // Exactly one path must apply: no assisted factory needs a provider and no
                // callback; an assisted factory needs a callback and no provider. For example, a
                // plain view model with a provider, no factory and no callback ends in
                // provider.get().
                val factory = AssistedFactories.factories.get(modelClass)
                val viewModel: ViewModel
                if (factory == null) {
                    if (callback != null) {
                        throw java.lang.IllegalStateException(
                            "Found creation callback but class "
                                    + modelClass.name
                                    + " does not have an assisted factory specified in @HiltViewModel."
                        )
                    }
                    if (provider == null) {
                        throw java.lang.IllegalStateException(
                            "Expected the @HiltViewModel-annotated class "
                                    + modelClass.name
                                    + " to be available in the multi-binding of @HiltViewModelMap"
                                    + " but none was found."
                        )
                    }
                    viewModel = provider.get() as ViewModel
                } else {
                    // Throws AssertionError rather than IllegalStateException because the class
                    // appears in both maps.
                    if (provider != null) {
                        throw AssertionError(
                            "Found the @HiltViewModel-annotated class "
                                    + modelClass.name
                                    + " in both the multi-bindings of @HiltViewModelMap"
                                    + " and @HiltViewModelAssistedMap."
                        )
                    }
                    if (callback == null) {
                        throw java.lang.IllegalStateException(
                            "Found @HiltViewModel-annotated class "
                                    + modelClass.name
                                    + " using @AssistedInject"
                                    + " but no creation callback was provided in CreationExtras."
                        )
                    }
                    // The caller's callback receives the assisted factory and builds the view
                    // model from it.
                    viewModel = callback.invoke(factory) as ViewModel
                }

                // Clearing the view model runs this closeable, which dispatches onCleared to the
                // lifecycle created above.
                val closeable = Closeable { lifecycle.dispatchOnCleared() }

                // Close right away if the view model is already cleared, else keep it for later.
                viewModel.addCloseable(closeable)

                viewModel
            }
        }
    }

    /**
     * Sets kind 1; the array is used as given.
     */
    constructor(initializers: Array<ModelInitializer>) {
        this.kind = 1
        this.source = initializers
    }
}
