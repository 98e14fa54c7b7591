/*
 * Runs one deferred action, chosen by an integer kind, on three untyped captured values, so a
 * single Runnable class can be posted to executors for many purposes. Kinds 0 and 1 deliver an
 * HTTP call's response or failure to a listener. Kind 2 processes an intent and then completes a
 * task. Kinds 3 to 6 forward to ads SDK methods, and kind 7 starts loading emoji font metadata.
 * Kind 9 launches background work and attaches a kind 8 runner that finishes it; both take the
 * processor's lock and update its runner map. Any other kind ends a view transition.
 */
package app.runner

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import androidx.lifecycle.e0_2
import androidx.work.Logger
import androidx.work.impl.ExecutionListener
import androidx.work.impl.StartStopToken
import app.common.IntentProcessor
import app.concurrent.FutureHolder
import app.emoji.EmojiConfig
import app.fonts.FontMetadataLoader
import app.fonts.LoadCallback
import app.fonts.MetadataLoader
import app.future.Futures
import app.http.ResponseRelay
import androidx.work.impl.model.WorkSpec
import app.scheduling.StartWorkTask
import app.tasks.IndexedCallable
import app.transition.EffectController
import app.transition.TransitionEffect
import app.util.Lookups
import app.work.RunWorkBlock
import app.work.WorkProcessor
import app.work.WorkRunner
import androidx.emoji2.text.EmojiCompat
import com.google.android.gms.internal.ads.w4
import com.google.android.gms.tasks.TaskCompletionSource
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.core.properties.SdkProperties
import com.unity3d.services.core.webview.WebView
import java.io.IOException
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import kotlinx.coroutines.Job

/** Runs one of several deferred actions, chosen by [kind], on the three captured values. */
class TaskRunner(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val relay = first as ResponseRelay
                val listener = second as CallListener
                val result = third as CallResult
                val call = relay.call as ExecutorCall
                // If the call was cancelled before this callback ran, it is reported as a failure
                // with IOException("Canceled"), even though a result arrived.
                if (call.delegate.isCanceled()) {
                    listener.onFailure(call, IOException("Canceled"))
                } else {
                    listener.onResponse(call, result)
                }
            }
            1 -> {
                val relay = first as ResponseRelay
                val listener = second as CallListener
                val throwable = third as Throwable
                listener.onFailure(relay.call as ExecutorCall, throwable)
            }
            2 -> {
                val processor = first as IntentProcessor
                val intent = second as Intent
                @Suppress("UNCHECKED_CAST")
                val tcs = third as TaskCompletionSource<Void>
                // The finally block completes the task even when processing throws, so anyone
                // waiting on it is released while the exception still propagates.
                try {
                    processor.process(intent)
                } finally {
                    tcs.setResult(null)
                }
            }
            // Kinds 3 to 6 only cast the captured values and pass them on to SDK static methods.
            3 -> LoadOperationState.b(
                first as LoadOperationState,
                second as UnityAds.UnityAdsLoadError,
                third as String,
            )
            4 -> SdkProperties.a(
                first as IUnityAdsInitializationListener,
                second as UnityAds.UnityAdsInitializationError,
                third as String,
            )
            5 -> @Suppress("UNCHECKED_CAST") WebView.b(
                first as WebView,
                second as String,
                third as ValueCallback<String>,
            )
            6 -> UnityAds.a(
                first as IUnityAdsShowListener,
                second as String,
                third as Throwable,
            )
            7 -> {
                val emoji = first as EmojiConfig
                val client = second as EmojiCompat.MetadataRepoLoaderCallback
                val executor = third as ThreadPoolExecutor
                try {
                    // A missing font provider is thrown as an exception, so the catch below
                    // reports it through the same path as any other failure.
                    val provider = Lookups.findFontProvider(emoji.context)
                    if (provider == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    // provider.b is cast both to FontMetadataLoader and to MetadataLoader, so it
                    // must implement both types.
                    val loader = provider.b as FontMetadataLoader
                    synchronized(loader.lock) {
                        loader.executor = executor
                    }
                    (provider.b as MetadataLoader).load(LoadCallback(client, executor))
                } catch (t: Throwable) {
                    // On any failure the callback is told and the executor is shut down.
                    client.onFailed(t)
                    executor.shutdown()
                }
            }
            8 -> finishExecution()
            9 -> startWork()
            else -> {
                (first as ViewGroup).endViewTransition(second as View)
                // The child view's transition is ended first, and only then is the effect's
                // controller told that the effect has ended.
                val effect = third as TransitionEffect
                (effect.operation.controller as EffectController).onEffectEnded(effect)
            }
        }
    }

    /**
     * Runs as the completion listener of the work future launched in startWork. It reads the
     * work's reschedule flag, removes the runner from the processor only if it is still this
     * runner, then tells every execution listener.
     */
    private fun finishExecution() {
        val controller = first as WorkProcessor
        val status = second as FutureHolder
        val transaction = third as WorkRunner
        // Starts as true, so an interrupted or failed future is reported as needing reschedule.
        var needsReschedule = true
        try {
            needsReschedule = status.future.get() as Boolean
        } catch (_: InterruptedException) {
        } catch (_: ExecutionException) {
        }
        synchronized(controller.lock) {
            val id = Lookups.workIdOf(transaction.workSpec)
            val workId = id.workSpecId
            // The identity check leaves a different runner registered under the same ID in place.
            if (controller.getRunner(workId) === transaction) controller.removeRunner(workId)
            Logger.get().debug(
                WorkProcessor.TAG,
                "${WorkProcessor::class.java.simpleName} $workId executed; " +
                    "reschedule = $needsReschedule",
            )
            // Listeners are notified while controller.lock is still held, so startWork's locked
            // section cannot interleave with the removal and the notification.
            for (listener in controller.listeners) (listener as ExecutionListener).onExecuted(
                id,
                needsReschedule,
            )
        }
    }

    /**
     * Starts work for a token unless its WorkSpec is missing, work for that ID is already
     * registered, or the generations differ. The WorkSpec is loaded in a database transaction
     * before the lock is taken. expeditedJobs goes to that callable and later to the worker
     * builder.
     */
    private fun startWork() {
        val workRunner = first as StartWorkTask
        val startStopToken = second as StartStopToken
        val schedulingSpec = third as e0_2?
        val controller = workRunner.processor as WorkProcessor
        val capturedWork = startStopToken.id
        val spec = capturedWork.workSpecId
        val expeditedJobs = ArrayList<String>()
        val checkWork = controller.database.runInTransaction(IndexedCallable(
            controller, expeditedJobs, spec, 1
        )) as WorkSpec?
        if (checkWork == null) {
            // When no stored spec exists, the token is logged, reported as not started, and the
            // method stops.
            Logger.get().warning(
                WorkProcessor.TAG,
                "Didn't find WorkSpec for id $capturedWork",
            )
            controller.reportNotStarted(capturedWork)
            return
        }
        synchronized(controller.lock) {
            // When work for this ID is already registered, a token of the same generation joins
            // the existing set and any other generation is rejected. For example, a generation 2
            // token joins a set whose first token is generation 2, while a generation 3 token is
            // reported as not started. Either way the method returns.
            if (controller.isEnqueued(spec)) {
                @Suppress("UNCHECKED_CAST")
                val set = controller.workTokens.get(spec) as MutableSet<StartStopToken>
                if (set.iterator().next().id.generation == capturedWork.generation) {
                    set.add(startStopToken)
                    Logger.get().debug(
                        WorkProcessor.TAG,
                        "Work $capturedWork is already enqueued for processing",
                    )
                } else {
                    controller.reportNotStarted(capturedWork)
                }
                return
            }
            // A stored spec whose generation differs from the token's does not match this request,
            // so the request is reported as not started.
            if (checkWork.generation != capturedWork.generation) {
                controller.reportNotStarted(capturedWork)
                return
            }
            val executor = controller.taskExecutor
            val backgroundTaskCoroutineWorkBuilder = w4(
                controller.context, controller.configuration, executor, controller, controller.database,
                checkWork, expeditedJobs,
            )
            if (schedulingSpec != null) {
                backgroundTaskCoroutineWorkBuilder.a = schedulingSpec
            }
            val transaction = WorkRunner(backgroundTaskCoroutineWorkBuilder)
            val excluding = transaction.settings.coroutineContext
            // Adding a fresh Job replaces any Job already in the runner's context, so the launched
            // work gets its own job.
            val plus = excluding.plus(Job())
            val deferred = Futures.launch(
                plus, RunWorkBlock(transaction, null)
            )
            // A kind 8 TaskRunner is attached as the future's listener on the callback executor,
            // so finishExecution runs when the work completes.
            val task = TaskRunner(controller, deferred, transaction, 8)
            val some = executor.callbackExecutor
            deferred.future.addListener(task, some)
            // The runner and a new token set are stored before the lock is released, so a later
            // start for the same ID finds this set through workTokens.
            controller.runners.put(spec, transaction)
            val set = HashSet<StartStopToken>()
            set.add(startStopToken)
            controller.workTokens.put(spec, set)
        }
        // Logged after the lock has been released.
        Logger.get().debug(WorkProcessor.TAG,
            "${WorkProcessor::class.java.simpleName}: processing $capturedWork")
    }
}
