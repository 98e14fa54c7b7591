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
import work.ExecutionListener
import work.WorkProcessor
import work.WorkToken
import workers.CrashWorkers
import workspec.WorkId

/** Runs one of several queued actions, selected by [kind], on [target] and [arg]. */
class TaskRunner: Runnable {
    val kind: Int
    val target: Any?
    val arg: Any?

    constructor(kind: Int, target: Any?, arg: Any?) {
        this.kind = kind
        this.target = target
        this.arg = arg
    }

    /**
     * Fixes the kind at 23 with the reporter as target and the throwable as arg.
     */
    constructor(reporter: CrashReporter, throwable: Throwable) : this(23, reporter, throwable)

    /**
     * The helper is not stored; kind 28 calls TransitionHelper statically.
     */
    constructor(helper: TransitionHelper, view: View, bounds: Rect) : this(28, view, bounds)

    /**
     * The group is not stored; only the two operations are kept.
     */
    constructor(first: FragmentOperation, second: FragmentOperation, group: TransitionGroup) : this(27, first, second)

    /**
     * Each kind expects fixed target and arg types; a mismatched pair throws ClassCastException,
     * and a null target throws where it is unwrapped with !!.
     */
    override fun run() {
        when (kind) {
            0 -> (target!! as FontCallback).onFontRetrieved(arg as Typeface)
            1 -> (target!! as IntentProcessor).processIntent(arg as Intent)
            2 -> {
                val b2 = target!! as FirebaseMessaging
                val c2 = arg as TaskCompletionSource<Any?>
                // Any Exception goes to the completion source, so the task always completes.
                try {
                    c2.setResult(b2.blockingGetToken())
                } catch (e: Exception) {
                    c2.setException(e)
                }
            }
            3 -> {
                val b2 = target!! as ResultProvider
                val c2 = arg as TaskCompletionSource<Any?>
                try {
                    c2.setResult(b2.computeResult())
                } catch (e: java.lang.Exception) {
                    c2.setException(e)
                }
            }
            4 -> {
                val b2: JobService = target as JobInfoSchedulerService
                val c2 = arg as JobParameters?
                b2.jobFinished(c2, false)
            }
            5 -> {
                val b2 = target!! as ValueHolder
                val c2 = arg as RolloutsState
                val metadata = b2.value as MetadataHolder
                val a2 = c2.assignments
                var list = java.util.ArrayList<RolloutRecord>(CollectionUtils.collectionSizeOrDefault(a2, 10))
                for (element in a2) {
                    val assignment: RolloutAssignment = (element as RolloutAssignment)
                    val rolloutId = assignment.rolloutId
                    val parameterKey = assignment.parameterKey
                    var parameterValue: String = assignment.parameterValue
                    val variantId = assignment.variantId
                    val templateVersion = assignment.templateVersion
                    // Values longer than 256 characters are cut to their first 256, so a
                    // 300-character value keeps 256.
                    if (parameterValue.length > 256) {
                        parameterValue = parameterValue.substring(0, 256)
                    }
                    list.add(RolloutRecord(rolloutId, parameterKey, parameterValue, variantId, templateVersion))
                }

                val v = metadata.rolloutsState as RolloutList
                // The change check and the snapshot happen under one lock, so the queued disk
                // write gets a consistent list.
                synchronized(v) {
                    if ((metadata.rolloutsState as RolloutList).updateIfChanged(list)) {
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
                val b2 = target!! as EventSink
                val c2 = arg as EventListener
                val a2 = Unit
                (b2 as DefaultEventSink).dispatch(c2, a2)
            }
            8 -> {
                val b2 = target!! as TokenRepository
                val c2 = arg as TaskCompletionSource<Any?>
                val storage: TokenStorage = b2.storage
                val a2 = TokenStorage.LOGGER.tag
                val preferenceProvider = storage.preferences
                // This holds the stored token type; the next read holds the token itself.
                val firebaseAppName: String? = (preferenceProvider.get() as SharedPreferences)
                    .getString("com.google.firebase.appcheck.TOKEN_TYPE", null)
                val tokenTypeString: String? = (preferenceProvider.get() as SharedPreferences)
                    .getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null)
                run things@{
                    if (firebaseAppName != null) {
                        // A type without a stored token skips parsing; the task still completes
                        // with null below.
                        if (tokenTypeString == null) return@things
                        try {
                            when (EnumHelper.ordinalOf(when(firebaseAppName) {
                                "DEFAULT_APP_CHECK_TOKEN" -> 1
                                "UNKNOWN_APP_CHECK_TOKEN" -> 2
                                else -> throw IllegalArgumentException("No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType." + firebaseAppName)
                            })) {
                                0 -> b2.cachedToken = StoredTokenParser.fromDefault(tokenTypeString)
                                1 -> b2.cachedToken = StoredTokenParser.fromUnknown(tokenTypeString)
                                else -> Log.e(a2, "Reached unreachable section in #retrieveAppCheckToken()", null)
                            }
                        } catch (e: IllegalArgumentException) {
                            val stringBuilder: java.lang.StringBuilder = java.lang.StringBuilder("Failed to parse TokenType of stored token ")
                            stringBuilder.append(" with type [")
                            stringBuilder.append(firebaseAppName)
                            stringBuilder.append("] with exception: ")
                            stringBuilder.append(e.message)
                            Log.e(
                                a2, stringBuilder.toString(), null
                            )

                            val preferences = preferenceProvider.get() as SharedPreferences
                            preferences.edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply()
                        }
                    }
                }
                // Completes with null; a parsed token is kept in the repository's cache.
                c2.setResult(null)
            }
            9 -> {
                val b2 = target!! as Runnable
                val c2 = arg as TransactionExecutor?
                try {
                    b2.run()
                } finally {
                    // scheduleNext runs in finally so the queue advances even when the task
                    // throws.
                    c2!!.scheduleNext()
                }
            }
            10 -> UnityAdsImplementation.a(target as IUnityAdsLoadListener?, arg as String?)
            11 -> BiddingBaseManager.a(target as BiddingBaseManager?, arg as BiddingSignals?)
            12 -> BiddingBaseManager.b(target as BiddingBaseManager?, arg as String?)
            13 -> ShowOperationState.b(target as ShowOperationState?, arg as String?)
            14 -> ShowOperationState.d(target as ShowOperationState?, arg as UnityAds.UnityAdsShowCompletionState?)
            15 -> {
                val b2 = target as ComponentActivity
                val c2 = arg as OnBackPressedDispatcher
                b2.lifecycle.addObserver(MultiObserver(2, c2, b2))
            }
            16 -> {
                val b2 = target!! as OptionalProvider
                val c2 = arg as Provider
                // This check runs outside the lock.
                if (b2.delegate !== OptionalProvider.EMPTY_PROVIDER) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val handler: DeferredHandler?
                synchronized(b2) {
                    handler = b2.handler
                    b2.handler = null
                    b2.delegate = c2
                }
                // Throws if no handler was stored.
                handler!!.handle(c2)
            }
            17 -> {
                val b2 = target!! as LazySet
                val c2 = arg as Provider
                synchronized(b2) {
                    // Until the values exist, providers are queued; afterwards each one is
                    // resolved at once.
                    if (b2.values == null) {
                        b2.pendingProviders.add(c2)
                    } else {
                        b2.values!!.add(c2.get())
                    }
                }
            }
            18 -> {
                val b2 = target!! as CustomThreadFactory
                val c2 = arg as Runnable
                // Priority and policy are set on the running thread before the task, so they apply
                // to it; a null policy leaves the current one.
                android.os.Process.setThreadPriority(b2.priority)
                val policy = b2.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                c2.run()
            }
            19 -> {
                val task = target!! as Callable<*>
                val a2 = arg as MultiTypeHolder
                val b2: ResolvableFuture = a2.payload as TaskFuture
                try {
                    // The call's result or exception always resolves the future.
                    b2.set(task.call())
                } catch (e: Exception) {
                    b2.setException(e)
                }
            }
            20 -> {
                val b2 = target!! as TransactionExecutor
                // Same as kind 9, but here the executor is the target and the runnable is the arg.
                val c2 = arg as Runnable?
                try {
                    c2!!.run()
                } finally {
                    b2.scheduleNext()
                }
            }
            21 -> (target!! as CrashController).setFlag(arg as String?, false)
            22 -> {
                val b2 = target!! as CrashReporter
                val key = arg as String?
                val createdCrash = b2.controller
                val maxCustomKeys = createdCrash.userMetadata
                // Keys are sanitized to at most 1024 characters before comparing.
                val cleanedAttribute: String? = KeySanitizer.sanitize(1024, key)
                val w = maxCustomKeys.userId
                synchronized(w) {
                    val reference = (maxCustomKeys.userId as AtomicMarkableReference<String?>).reference

                    // An unchanged value returns from run() without marking or writing.
                    if (cleanedAttribute == reference) {
                        return
                    }
                    (maxCustomKeys.userId as AtomicMarkableReference<String?>).set(
                        cleanedAttribute,
                        true
                    )
                }
                (maxCustomKeys.workers as CrashWorkers).diskWrite.submit(ActionRunnable(maxCustomKeys, 27))
            }
            23 -> {
                val b2 = target as CrashReporter
                val th = arg as Throwable?
                val thread = Thread.currentThread()
                val time = System.currentTimeMillis()

                val it = b2.controller
                val currentTime = time
                val callingThread: Thread = thread
                val event = th
                val session = it.sessionMonitor
                // Non-fatal events are dropped while a crash is being handled, so the crash write
                // is not interleaved.
                if (session == null || !(session.handlingCrash.get())) {
                    // Integer division keeps whole seconds, so 12_345 ms becomes 12.
                    val currentTimeInSeconds = currentTime / 1000
                    val activeSessionId = it.currentSessionId()
                    // With no open session the event is only logged and never persisted.
                    if (activeSessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null)
                    } else {
                        val persistedEvent = EventMetadata(activeSessionId, currentTimeInSeconds, Collections.emptyMap<String, String>())
                        val eventPersister = it.eventStore
                        val reportId = "Persisting non-fatal event for session ".plus(
                            activeSessionId
                        )
                        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                            Log.v("FirebaseCrashlytics", reportId, null)
                        }
                        eventPersister.persistNonFatalEvent(event, callingThread, "error", persistedEvent, false)
                    }
                }
            }
            24 -> {
                val b2 = target!! as WorkProcessor
                val c2 = arg as WorkId
                synchronized(b2.lock) {
                    val listeners = b2.listeners
                    val size = listeners.size
                    var i = 0
                    // The size is read once; every listener is told the work was not rescheduled.
                    while (i < size) {
                        val listener = listeners[i]
                        i++
                        (listener as ExecutionListener).onExecuted(c2, false)
                    }
                }
            }
            // Writes the rollout snapshot under the holder's own session id.
            25 -> ((target as MetadataHolder).metadataStore as MetadataFileStore).writeRolloutState((target as MetadataHolder).sessionId as String,arg as List<RolloutRecord>)
            26 -> ((target as g3_2).c as WorkLauncher).stopWork(arg as WorkToken, 3)
            27 -> {
                // Only the fragments of both operations are read; nothing else runs for this pair.
                val b2 = target as FragmentOperation
                val c2 = arg as FragmentOperation
                val inFragment = b2.fragment
                val outFragment = c2.fragment
            }
            28 -> TransitionHelper.getBoundsOnScreen(target as View, arg as Rect)
            else -> {
                val b2 = target as TransitionGroup
                val c2: ViewGroup = arg as ViewGroup
                val list: MutableList<*> = b2.entries
                val size = list.size
                for (i in 0 until size) {
                    val entry = (list[i] as TransitionEntry)
                    val operation = entry.operation as FragmentOperation
                    val view1: View? = operation.fragment.getView()
                    // Entries whose fragment has no view are skipped.
                    if (view1 != null) {
                        applyState(operation.finalState, view1, c2)
                    }
                }
            }
        }
    }
}
