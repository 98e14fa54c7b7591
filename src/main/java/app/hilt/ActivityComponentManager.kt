/*
 * Supplies a Hilt activity component and its activity-retained component, building each lazily and
 * at most once per manager. A manager created with an Activity (kind 0) makes a second manager of
 * kind 1 as its parent. The kind-1 manager gets the retained component from a
 * RetainedComponentViewModel kept in the activity's ViewModelStore. The kind-0 manager then pulls
 * the activity component builder from that retained component. Both kinds publish their result
 * through a volatile field guarded by double-checked locking on a per-instance lock.
 */
package app.hilt

import androidx.activity.ComponentActivity
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

open class ActivityComponentManager : GeneratedComponentManager<Any?> {
    /**
     * Volatile, so a thread that sees non-null outside the lock also sees the fully built
     * component.
     */
    @Volatile
    var component: Any? = null

    // 0 builds the activity component, 1 the retained component.
    val kind: Int
    /**
     * Each manager locks its own object, so a kind-0 manager and its kind-1 parent never block
     * each other.
     */
    val lock: Any
    val activity: Activity
    /**
     * Kind 0 holds its kind-1 manager here; kind 1 holds the activity itself, later used as the
     * Context for the factory.
     */
    val parentManager: Any

    constructor(activity: Activity) {
        this.kind = 0
        this.lock = Any()
        this.activity = activity
        // The activity must be a ComponentActivity, otherwise this cast throws ClassCastException
        // during construction.
        this.parentManager = ActivityComponentManager(activity as ComponentActivity)
    }

    private fun getOrCreateComponent(): ActivityComponent? {
        if (component == null) {
            synchronized(lock) {
                // The second null check under the lock stops two racing threads from both creating
                // a component.
                if (component == null) {
                    component = createComponent()
                }
            }
        }
        return component as ActivityComponent?
    }

    fun createComponent(): ActivityComponent {
        val activity = this.activity
        // Fails fast before any entry point lookup; the message separates a plain Application,
        // meaning the manifest name is missing, from some other class.
        if (activity.application !is GeneratedComponentManager<*>) {
            throw IllegalStateException(
                "Hilt Activity must be attached to an @HiltAndroidApp Application. " +
                        if (Application::class.java == activity.application.javaClass)
                            "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?"
                        else
                            "Found: " + activity.application.javaClass
            )
        }

        // EntryPoints.get on the parent resolves through its generatedComponent, so this call also
        // forces the retained component to be created first.
        val builder = (EntryPoints.get(
            parentManager as ActivityComponentManager,
            ActivityComponentBuilderEntryPoint::class.java
        ) as ActivityComponentBuilderEntryPoint).activityComponentBuilder()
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
                            // ViewModelProvider.get returns the instance already stored for this
                            // class, so the retained component outlives configuration changes and
                            // is shared by later managers.
                            component = (createViewModelProvider(
                                activity as ComponentActivity,
                                parentManager as ComponentActivity
                            ).get(RetainedComponentViewModel::class.java) as RetainedComponentViewModel).component
                        }
                    }
                }
                return component as ActivityRetainedComponent?
            }
        }
    }

    /**
     * Valid only on a kind-0 manager, since it casts parentManager to a manager; it reads the same
     * stored view model and returns its SavedStateHandleHolder.
     */
    fun getViewModelComponent(): SavedStateHandleHolder {
        val parent = parentManager as ActivityComponentManager
        return (createViewModelProvider(
            parent.activity as ComponentActivity,
            parent.parentManager as ComponentActivity
        ).get(RetainedComponentViewModel::class.java) as RetainedComponentViewModel).holder
    }

    constructor(activity: ComponentActivity) {
        this.kind = 1
        this.lock = Any()
        this.activity = activity
        // The activity serves both as ViewModelStoreOwner and as the Context passed to the
        // factory.
        this.parentManager = activity
    }

    companion object {
        @JvmStatic
        fun createViewModelProvider(owner: ViewModelStoreOwner, context: Context): ViewModelProvider {
            // Kind 0 tells the factory to build a RetainedComponentViewModel from this context.
            val factory = HiltViewModelFactory(context, 0)
            val viewModelStore: ViewModelStore = owner.viewModelStore
            // The owner's default extras reach the factory, which stores them in the new holder;
            // owners without defaults get CreationExtras.Empty.
            val extras: CreationExtras =
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            return ViewModelProvider(viewModelStore, factory, extras)
        }
    }
}
