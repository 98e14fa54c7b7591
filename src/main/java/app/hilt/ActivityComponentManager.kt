package app.hilt

import androidx.activity.ComponentActivity as ActivityContext
import dagger.hilt.internal.GeneratedComponentManager
import components.ActivityComponent as ActivityScopeComponent
import components.RetainedComponent as RetainedScopeComponent
import androidx.lifecycle.viewmodel.CreationExtras.Empty as EmptyExtras
import androidx.lifecycle.viewmodel.CreationExtras as ViewModelExtras
import dagger.hilt.EntryPoints
import managers.ActivityComponentCreator as ActivityScopeEntryPoint

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModelProvider as j0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory as k
import androidx.lifecycle.ViewModelStore as k0_2
import androidx.lifecycle.ViewModelStoreOwner as l0_2

open class ActivityComponentManager : GeneratedComponentManager<Any?> {
    @Volatile
    var component: Any? = null

    // 0 builds the activity component, 1 the retained component.
    val kind: Int
    val lock: Any
    val activity: Activity
    val parentManager: Any

    constructor(activity: Activity) {
        this.kind = 0
        this.lock = Any()
        this.activity = activity
        // The parent is a kind-1 manager over the same activity. It supplies the retained
        // component that this activity component is built from.
        this.parentManager = ActivityComponentManager(activity as ActivityContext)
    }

    private fun getOrCreateComponent(): ActivityScopeComponent? {
        // Double-checked locking. The unlocked read skips the lock once a component exists. The
        // second check under the lock stops two threads from each building one, and @Volatile
        // makes the finished component visible to other threads.
        if (component == null) {
            synchronized(lock) {
                if (component == null) {
                    component = createComponent()
                }
            }
        }
        return component as ActivityScopeComponent?
    }

    fun createComponent(): ActivityScopeComponent {
        val activity = this.activity
        // Fails fast when the application has no component manager. A plain Application usually
        // means the manifest's android:name is missing, so the message points there.
        if (activity.application !is GeneratedComponentManager<*>) {
            throw IllegalStateException(
                "Hilt Activity must be attached to an @HiltAndroidApp Application. " +
                        if (Application::class.java == activity.application.javaClass)
                            "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?"
                        else
                            "Found: " + activity.application.javaClass
            )
        }

        val builder = (EntryPoints.get(
            parentManager as ActivityComponentManager,
            ActivityScopeEntryPoint::class.java
        ) as ActivityScopeEntryPoint).activityComponentBuilder()
        builder.activity(activity)
        return builder.build()
    }

    override fun generatedComponent(): Any? {
        when (kind) {
            0 -> return getOrCreateComponent()
            else -> {
                if (component == null) {
                    synchronized(lock) {
                        if (component == null) {
                            // The retained component lives inside a view model in the activity's
                            // ViewModelStore. It is therefore built once per store and survives
                            // activity recreation within it.
                            component = (createViewModelProvider(
                                activity as ActivityContext,
                                parentManager as ActivityContext
                            ).get(RetainedComponentViewModel::class.java) as RetainedComponentViewModel).component
                        }
                    }
                }
                return component as RetainedScopeComponent?
            }
        }
    }

    /**
     * Only valid on a kind-0 manager, because parentManager must be the kind-1 manager. It returns
     * the holder from the same view model as the retained component.
     */
    fun getViewModelComponent(): A7.j_2 {
        val parent = parentManager as ActivityComponentManager
        return (createViewModelProvider(
            parent.activity as ActivityContext,
            parent.parentManager as ActivityContext
        ).get(RetainedComponentViewModel::class.java) as RetainedComponentViewModel).holder
    }

    /**
     * In kind 1 the activity is both the store owner and the context passed to the view model
     * factory.
     */
    constructor(activity: ActivityContext) {
        this.kind = 1
        this.lock = Any()
        this.activity = activity
        this.parentManager = activity
    }

    companion object {
        @JvmStatic
        fun createViewModelProvider(owner: l0_2, context: Context): j0_2 {
            val factory = HiltViewModelFactory(context, 0)
            val viewModelStore: k0_2 = owner.viewModelStore
            val extras: ViewModelExtras =
                if (owner is k) owner.defaultViewModelCreationExtras else EmptyExtras
            return j0_2(viewModelStore, factory, extras)
        }
    }
}
