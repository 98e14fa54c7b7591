package app.hilt

import app.assisted.AssistedFactories
import app.builders.ViewModelScopeBuilder
import app.context.ContextUtils
import app.di.RetainedScopeComponent
import app.extras.ModelInitializer
import app.extras.MutableViewModelExtras
import app.factories.ClearableLifecycle
import app.factories.ViewModelKeys
import app.factories.ViewModelMapEntryPoint
import app.functions.UnaryFunction
import app.helper.ConcatHelper
import app.inject.InstanceProvider
import app.viewmodel.ViewModelCloseables

import android.content.Context

import androidx.lifecycle.Z_2
import androidx.lifecycle.f0
import androidx.lifecycle.i0_2

import java.io.Closeable

import kotlin.jvm.internal.A_2
import kotlin.jvm.internal.e_2

class HiltViewModelFactory : i0_2 {
    // 0 creates the retained component holder, 1 uses initializers, any other value a view model component builder.
    val kind: Int
    val source: Any

    constructor(source: Any, kind: Int) {
        this.kind = kind
        this.source = source
    }

    /**
     * The single-argument create always throws, so every request must go through the variant that
     * takes extras.
     */
    override fun a(modelClass: Class<*>): f0 {
        throw UnsupportedOperationException(
            "`Factory.create(String, CreationExtras)` is not implemented." +
                    " You may need to override the method and provide a custom implementation." +
                    " Note that using `Factory.create(String)` is not supported and considered" +
                    " an error."
        )
    }

    override fun b(modelClass: e_2, extras: MutableViewModelExtras): f0 {
        return ConcatHelper.createViewModel(this, modelClass, extras)
    }

    override fun c(modelClass: Class<*>, extras: MutableViewModelExtras): f0 {
        return when (this.kind) {
            0 -> {
                // Kind 0: the holder carries the creation extras into the retained component. The
                // component comes from the application's entry point, and the view model keeps
                // both component and holder.
                val holder = MultiTypeHolder(0, false)
                holder.payload = extras
                val context = this.source as Context
                val builder = (com.bumptech.glide.e_2.s(
                    RetainedScopeEntryPoint::class.java,
                    ContextUtils.findApplication(context.applicationContext)
                ) as RetainedScopeEntryPoint).retainedScopeBuilder()
                builder.holder(holder)
                val component: RetainedScopeComponent = builder.build()
                RetainedComponentViewModel(component, holder)
            }

            1 -> {
                // Kind 1: the first initializer whose class matches wins, and later duplicates are
                // ignored. If nothing matches, or the matching initializer returns null, an
                // IllegalArgumentException is thrown.
                val kClass = A_2.a(modelClass)
                (this.source as Array<ModelInitializer>).copyOf()
                    .firstOrNull { it.modelClass == kClass }
                    ?.initializer?.invoke(extras) as f0?
                    ?: throw IllegalArgumentException("No initializer set for given class " + kClass.b())
            }

            else -> {
                // Each view model gets its own lifecycle and a fresh component, seeded with a
                // saved-state handle made from the extras.
                val lifecycle = ClearableLifecycle()
                val builder = source as ViewModelScopeBuilder
                builder.savedStateHandle(Z_2.c(extras))
                builder.lifecycle(lifecycle)
                val component = builder.build()
                val provider =
                    (com.bumptech.glide.e_2.s(
                        ViewModelMapEntryPoint::class.java,
                        component
                    ) as ViewModelMapEntryPoint).viewModelMap().get(
                        modelClass
                    ) as InstanceProvider?
                val callback =
                    extras.map.get(ViewModelKeys.creationCallbackKey) as UnaryFunction?
                com.bumptech.glide.e_2.s(
                    ViewModelMapEntryPoint::class.java,
                    component
                ) as ViewModelMapEntryPoint
                // A class must be bound in exactly one of the two maps. A creation callback is
                // required exactly when an assisted factory exists. Any other combination throws
                // before a view model is made.
                val factory = AssistedFactories.factories.get(modelClass)
                val f: f0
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
                    f = provider.get() as f0
                } else {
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
                    // The callback receives the assisted factory and must return the view model.
                    f = callback.invoke(factory) as f0
                }

                // Closing clears the component's lifecycle, so the component's lifecycle ends with
                // the view model.
                val closeable = Closeable { lifecycle.clear() }

                // Close right away if the view model is already cleared, else keep it for later.
                val closeables = f.a
                if (closeables != null) {
                    if (closeables.cleared) {
                        ViewModelCloseables.closeNow(closeable)
                    } else {
                        // Additions take the list's own lock because the list is shared.
                        synchronized(closeables.lock) { closeables.closeables.add(closeable) }
                    }
                }

                f
            }
        }
    }

    /**
     * Kind 1, with the initializers searched in array order.
     */
    constructor(initializers: Array<ModelInitializer>) {
        this.kind = 1
        this.source = initializers
    }
}
