/*
 * Runs one deferred action chosen by an integer code, so a single Runnable type can carry work for
 * font callbacks, token fetches, job completion, rollout and crash metadata, dependency providers,
 * transaction executors, thread setup, work listeners and fragment transitions. The code, target
 * and argument are fixed at construction, and run() casts target and arg to the types that branch
 * expects before doing the matching step. Some branches queue further runners on a disk-write
 * executor, so a rollout update (kind 5) leads to a later write (kind 25). Codes outside 0 to 28
 * fall to the last branch, which applies fragment view states.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.dispatch

import actions.ActionRunnable
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.graphics.Typeface
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat.FontCallback
import androidx.room.TransactionExecutor
import app.hilt.MultiTypeHolder
import apptoken.StoredTokenParser
import collections.CollectionUtils
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.ads.g3_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import components.LazySet
import components.OptionalProvider
import crashreport.CrashController
import crashreport.CrashReporter
import enums.EnumHelper
import events.DefaultEventSink
import events.EventListener
import events.EventSink
import executors.CustomThreadFactory
import executors.TaskFuture
import fragments.FragmentOperation
import fragments.TransitionEntry
import fragments.TransitionGroup
import fragments.TransitionHelper
import futures.ResolvableFuture
import inject.DeferredHandler
import com.google.firebase.inject.Provider
import io.nekohasekai.sagernet.bg.applyState
import items.WorkItem
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicMarkableReference
import launch.WorkLauncher
import messaging.IntentProcessor
import messaging.ResultProvider
import metadata.MetadataHolder
import observers.MultiObserver
import processing.Processor
import reports.EventMetadata
import reports.KeySanitizer
import reports.MetadataFileStore
import reports.RolloutList
import reports.RolloutRecord
import rollouts.RolloutAssignment
import rollouts.RolloutsState
import support.ValueHolder
import tokens.TokenRepository
import tokens.TokenStorage
import androidx.work.impl.ExecutionListener
import work.WorkProcessor
import androidx.work.impl.StartStopToken
import workers.CrashWorkers
import androidx.work.impl.model.WorkGenerationalId

/** Runs one of several queued actions, selected by [kind], on [target] and [arg]. */
class TaskRunner: Runnable {
    /**
     * Selects the branch of run(); 0 through 28 each have their own branch and any other value
     * takes the final else branch.
     */
    val kind: Int
    /**
     * Receiver of the action; its expected type depends on kind, and a target of the wrong type
     * makes run() throw a ClassCastException.
     */
    val target: Any?
    val arg: Any?

    constructor(kind: Int, target: Any?, arg: Any?) {
        this.kind = kind
        this.target = target
        this.arg = arg
    }

    /**
     * Builds a kind-23 runner that records throwable as a non-fatal event through reporter.
     */
    constructor(reporter: CrashReporter, throwable: Throwable) : this(23, reporter, throwable)

    /**
     * Builds a kind-28 runner that keeps only view and bounds; helper is not stored.
     */
    constructor(helper: TransitionHelper, view: View, bounds: Rect) : this(28, view, bounds)

    /**
     * Builds a kind-27 runner holding both operations; group is not stored.
     */
    constructor(first: FragmentOperation, second: FragmentOperation, group: TransitionGroup) : this(27, first, second)

    override fun run() {
        when (kind) {
            0 -> (target!! as FontCallback).onFontRetrieved(arg as Typeface)
            1 -> (target!! as IntentProcessor).processIntent(arg as Intent)
            2 -> {
                val messaging = target!! as FirebaseMessaging
                val source = arg as TaskCompletionSource<Any?>
                // Blocks the running thread until the messaging token is available, then completes
                // the source; any exception goes to the task instead of escaping run().
                try {
                    source.setResult(messaging.blockingGetToken())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            3 -> {
                val provider = target!! as ResultProvider
                val source = arg as TaskCompletionSource<Any?>
                try {
                    source.setResult(provider.computeResult())
                } catch (e: java.lang.Exception) {
                    source.setException(e)
                }
            }
            4 -> {
                // Reports the job as finished with wantsReschedule false, so the scheduler does
                // not retry it.
                val service: JobService = target as JobInfoSchedulerService
                val params = arg as JobParameters?
                service.jobFinished(params, false)
            }
            5 -> {
                val holder = target!! as ValueHolder
                val state = arg as RolloutsState
                val metadata = holder.value as MetadataHolder
                val assignments = state.assignments
                var list = java.util.ArrayList<RolloutRecord>(CollectionUtils.collectionSizeOrDefault(assignments, 10))
                for (element in assignments) {
                    val assignment: RolloutAssignment = (element as RolloutAssignment)
                    val rolloutId = assignment.rolloutId
                    val parameterKey = assignment.parameterKey
                    var parameterValue: String = assignment.parameterValue
                    val variantId = assignment.variantId
                    val templateVersion = assignment.templateVersion
                    // Values longer than 256 characters keep only their first 256, so a
                    // 300-character value keeps indexes 0 to 255.
                    if (parameterValue.length > 256) {
                        parameterValue = parameterValue.substring(0, 256)
                    }
                    list.add(RolloutRecord(rolloutId, parameterKey, parameterValue, variantId, templateVersion))
                }

                val rolloutList = metadata.rolloutsState as RolloutList
                // Holding the rollout list's lock makes the update check and the snapshot one
                // step, so the snapshot queued for writing matches the state just stored.
                synchronized(rolloutList) {
                    if ((metadata.rolloutsState as RolloutList).updateIfChanged(list)) {
                        // The snapshot is handed to a kind-25 runner on the disk-write executor;
                        // if updateIfChanged returns false, nothing is queued.
                        val snapshot = (metadata.rolloutsState as RolloutList).snapshot()
                        (metadata.workers as CrashWorkers).diskWrite.submit(TaskRunner(25, metadata, snapshot))
                    }
                }
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
                }
            }
            6 -> (target!! as Processor).process(arg as WorkItem)
            7 -> {
                val sink = target!! as EventSink
                val listener = arg as EventListener
                (sink as DefaultEventSink).dispatch(listener, Unit)
            }
            8 -> {
                val repository = target!! as TokenRepository
                val source = arg as TaskCompletionSource<Any?>
                val storage: TokenStorage = repository.storage
                val tag = TokenStorage.LOGGER.tag
                val preferenceProvider = storage.preferences
                // Both the type name and the raw token come from shared preferences; if either is
                // missing, no cached token is set and the task still completes with null.
                val tokenType: String? = (preferenceProvider.get() as SharedPreferences)
                    .getString("com.google.firebase.appcheck.TOKEN_TYPE", null)
                val storedToken: String? = (preferenceProvider.get() as SharedPreferences)
                    .getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null)
                run things@{
                    if (tokenType != null) {
                        // A stored type without a stored token leaves the labelled block early and
                        // skips parsing.
                        if (storedToken == null) return@things
                        try {
                            // The type string maps to 1 or 2 before ordinalOf; an unknown type
                            // throws IllegalArgumentException, which the catch below handles like
                            // any parse failure.
                            when (EnumHelper.ordinalOf(when(tokenType) {
                                "DEFAULT_APP_CHECK_TOKEN" -> 1
                                "UNKNOWN_APP_CHECK_TOKEN" -> 2
                                else -> throw IllegalArgumentException("No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType." + tokenType)
                            })) {
                                0 -> repository.cachedToken = StoredTokenParser.fromDefault(storedToken)
                                1 -> repository.cachedToken = StoredTokenParser.fromUnknown(storedToken)
                                else -> Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null)
                            }
                        } catch (e: IllegalArgumentException) {
                            val stringBuilder: java.lang.StringBuilder = java.lang.StringBuilder("Failed to parse TokenType of stored token ")
                            stringBuilder.append(" with type [")
                            stringBuilder.append(tokenType)
                            stringBuilder.append("] with exception: ")
                            stringBuilder.append(e.message)
                            Log.e(
                                tag, stringBuilder.toString(), null
                            )

                            // On a parse failure both stored entries are removed, so the same bad
                            // data is not read again by later calls.
                            val preferences = preferenceProvider.get() as SharedPreferences
                            preferences.edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply()
                        }
                    }
                }
                // Completes with null; a parsed token is kept in the repository's cache.
                source.setResult(null)
            }
            9 -> {
                val task = target!! as Runnable
                val executor = arg as TransactionExecutor?
                try {
                    task.run()
                } finally {
                    // scheduleNext runs in finally, so the executor's queue keeps advancing even
                    // when the task throws.
                    executor!!.scheduleNext()
                }
            }
            10 -> UnityAdsImplementation.a(target as IUnityAdsLoadListener?, arg as String?)
            11 -> BiddingBaseManager.a(target as BiddingBaseManager?, arg as BiddingSignals?)
            12 -> BiddingBaseManager.b(target as BiddingBaseManager?, arg as String?)
            13 -> ShowOperationState.b(target as ShowOperationState?, arg as String?)
            14 -> ShowOperationState.d(target as ShowOperationState?, arg as UnityAds.UnityAdsShowCompletionState?)
            15 -> {
                val activity = target as ComponentActivity
                val dispatcher = arg as OnBackPressedDispatcher
                activity.lifecycle.addObserver(MultiObserver(2, dispatcher, activity))
            }
            16 -> {
                val optional = target!! as OptionalProvider
                val provider = arg as Provider
                // The delegate still being EMPTY_PROVIDER marks the unset state, so a second
                // provide throws IllegalStateException.
                if (optional.delegate !== OptionalProvider.EMPTY_PROVIDER) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val handler: DeferredHandler?
                synchronized(optional) {
                    handler = optional.handler
                    optional.handler = null
                    optional.delegate = provider
                }
                handler!!.handle(provider)
            }
            17 -> {
                val set = target!! as LazySet
                val provider = arg as Provider
                synchronized(set) {
                    // While values is null, providers wait in pendingProviders; once values
                    // exists, each new provider is resolved at once with get() and its result is
                    // added.
                    if (set.values == null) {
                        set.pendingProviders.add(provider)
                    } else {
                        set.values!!.add(provider.get())
                    }
                }
            }
            18 -> {
                val factory = target!! as CustomThreadFactory
                val runnable = arg as Runnable
                // Priority and StrictMode policy are applied to the running thread before the
                // wrapped task, so the task runs under the factory's settings; a null policy
                // leaves the current one in place.
                android.os.Process.setThreadPriority(factory.priority)
                val policy = factory.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                runnable.run()
            }
            19 -> {
                val task = target!! as Callable<*>
                val holder = arg as MultiTypeHolder
                val future: ResolvableFuture = holder.payload as TaskFuture
                try {
                    // The future is completed with either the callable's result or its exception,
                    // so anything waiting on it is released in both cases.
                    future.set(task.call())
                } catch (e: Exception) {
                    future.setException(e)
                }
            }
            20 -> {
                val executor = target!! as TransactionExecutor
                val task = arg as Runnable?
                try {
                    task!!.run()
                } finally {
                    // Same as kind 9 with target and arg swapped: scheduleNext runs in finally, so
                    // a throwing task still lets the next one start.
                    executor.scheduleNext()
                }
            }
            21 -> (target!! as CrashController).setFlag(arg as String?, false)
            22 -> {
                val reporter = target!! as CrashReporter
                val key = arg as String?
                val controller = reporter.controller
                val userMetadata = controller.userMetadata
                // The key is sanitized with a limit of 1024 before comparison, so the stored id
                // and the compared value are in the same form.
                val cleanedAttribute: String? = KeySanitizer.sanitize(1024, key)
                val userId = userMetadata.userId
                synchronized(userId) {
                    val reference = (userMetadata.userId as AtomicMarkableReference<String?>).reference

                    // An unchanged id returns without queuing a write; a new id is stored with its
                    // mark set to true, and a kind-27 ActionRunnable is then queued on the
                    // disk-write executor.
                    if (cleanedAttribute == reference) {
                        return
                    }
                    (userMetadata.userId as AtomicMarkableReference<String?>).set(
                        cleanedAttribute,
                        true
                    )
                }
                (userMetadata.workers as CrashWorkers).diskWrite.submit(ActionRunnable(userMetadata, 27))
            }
            23 -> {
                val reporter = target as CrashReporter
                val throwable = arg as Throwable?
                val thread = Thread.currentThread()
                val time = System.currentTimeMillis()

                val controller = reporter.controller
                val session = controller.sessionMonitor
                // A non-fatal event is recorded only when there is no session monitor or it is not
                // handling a crash, so errors raised during crash handling are dropped.
                if (session == null || !(session.handlingCrash.get())) {
                    // Event time is kept in whole seconds, so 12,345 ms becomes 12.
                    val currentTimeInSeconds = time / 1000
                    val activeSessionId = controller.currentSessionId()
                    if (activeSessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null)
                    } else {
                        val persistedEvent = EventMetadata(activeSessionId, currentTimeInSeconds, Collections.emptyMap<String, String>())
                        val eventPersister = controller.eventStore
                        val message = "Persisting non-fatal event for session ".plus(
                            activeSessionId
                        )
                        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                            Log.v("FirebaseCrashlytics", message, null)
                        }
                        // The thread passed is the one that was current when run() began, along
                        // with the type string "error".
                        eventPersister.persistNonFatalEvent(throwable, thread, "error", persistedEvent, false)
                    }
                }
            }
            24 -> {
                val processor = target!! as WorkProcessor
                val id = arg as WorkGenerationalId
                // Every listener is notified under the processor's lock with false; the size is
                // read once, before the loop starts.
                synchronized(processor.lock) {
                    val listeners = processor.listeners
                    val size = listeners.size
                    var i = 0
                    while (i < size) {
                        val listener = listeners[i]
                        i++
                        (listener as ExecutionListener).onExecuted(id, false)
                    }
                }
            }
            // Writes the snapshot queued by kind 5 under the holder's session id.
            25 -> ((target as MetadataHolder).metadataStore as MetadataFileStore).writeRolloutState((target as MetadataHolder).sessionId as String,arg as List<RolloutRecord>)
            26 -> ((target as g3_2).c as WorkLauncher).stopWork(arg as StartStopToken, 3)
            27 -> {
                // Only the fragments of both operations are read; nothing else runs for this pair.
                val firstOperation = target as FragmentOperation
                val secondOperation = arg as FragmentOperation
                val inFragment = firstOperation.fragment
                val outFragment = secondOperation.fragment
            }
            // Passes the view and rect from the kind-28 constructor to getBoundsOnScreen.
            28 -> TransitionHelper.getBoundsOnScreen(target as View, arg as Rect)
            else -> {
                // For each transition entry, applies the operation's final state to its fragment's
                // view within container; fragments whose view is null are skipped.
                val group = target as TransitionGroup
                val container: ViewGroup = arg as ViewGroup
                val list: MutableList<*> = group.entries
                val size = list.size
                for (i in 0 until size) {
                    val entry = (list[i] as TransitionEntry)
                    val operation = entry.operation as FragmentOperation
                    val view1: View? = operation.fragment.getView()
                    if (view1 != null) {
                        applyState(operation.finalState, view1, container)
                    }
                }
            }
        }
    }
}
