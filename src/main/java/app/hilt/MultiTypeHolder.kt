/*
 * Implements many unrelated callback and provider interfaces in one class, with a single payload
 * field that each method casts to the type it needs. The kind field, fixed by the constructor,
 * picks a branch in methods that serve two roles, such as accept and onViewAction. Several
 * constructors build the payload themselves: a map, a latch, a connection pool, a key array copy
 * or a chain of providers. Calling a method whose payload type does not match what the constructor
 * stored throws ClassCastException.
 */
package app.hilt

import app.accessibility.ViewCommand
import app.adcache.AdCache
import app.ads.AdLoadListener
import app.ads.AdSlot
import app.adunits.LoadedAd
import app.bytes.ByteArrays
import app.chain.ChainNode
import app.composite.CompositeFactory
import okhttp3.internal.concurrent.TaskRunner
import app.core.ProviderAdapter
import app.crash.CrashController
import app.crash.CrashSettingsCallback
import androidx.lifecycle.viewmodel.CreationExtras
import app.futures.FutureResult
import app.json.JsonConfig
import app.json.JsonEncoderWriter
import dagger.internal.DoubleCheck
import app.location.TaskStatusCallback
import app.modules.ModuleDefaults
import app.modules.ModuleFactory
import app.panel.InsetAwareLayout
import app.params.KeyParams
import okhttp3.internal.connection.RealConnectionPool
import app.query.BoundQuery
import app.runner.CallResult
import app.runner.HttpFailure
import app.runner.RequestCall
import app.runner.ResultCallback
import app.settings.AppSettings
import androidx.sqlite.db.SupportSQLiteProgram
import app.sql.SqlQuery
import app.timing.Delay
import app.timing.DelayOffset
import app.timing.FixedDelay
import app.timing.OffsetDelay
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.widget.ViewCallback
import app.wrapper.ContextProvider

import android.app.PendingIntent
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.ads.AdFormat
import com.google.android.gms.ads.nonagon.signalgeneration.zzau
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.ads.Kh
import com.google.android.gms.internal.ads.S9_2
import com.google.android.gms.internal.ads.zzgxt
import com.google.android.gms.internal.location.zzaz
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.behavior.SwipeDismissBehavior

import java.io.IOException
import java.io.StringWriter
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class MultiTypeHolder : ResultCallback, RemoteCall<zzaz, TaskCompletionSource<Any?>>, OnSuccessListener<Any?>,
    OnFailureListener, OnCanceledListener, ViewCommand, SqlQuery, zzgxt, ViewCallback, AdLoadListener,
    OnApplyWindowInsetsListener, SuccessContinuation<Any?, Void?>, com.bumptech.glide.load.data.DataRewinder, org.chromium.net.c_2 {
    val kind: Int
    /**
     * Set once by a constructor; left null by the (kind, Boolean) constructor, which isEmpty
     * reports.
     */
    var payload: Any? = null

    // Rewinds the wrapped buffer and returns it.
    override fun rewindAndGet(): Any {
        // Only the position moves back to 0; the limit is kept, so the same bytes can be read
        // again from the start.
        val buffer = payload as ByteBuffer
        (buffer as Buffer).position(0)
        return buffer
    }

    override fun accept(client: zzaz, source: TaskCompletionSource<Any?>) {
        when (kind) {
            // Kind 3 pushes the stored location to the client and completes the task at once with
            // a null result.
            3 -> {
                val location = payload as Location
                client.zzJ(location)
                source.setResult(null)
            }

            else -> {
                // Other kinds pass the PendingIntent on; the task completes later through
                // TaskStatusCallback.
                val intent = payload as PendingIntent
                client.zzs(intent, TaskStatusCallback(source))
            }
        }
    }

    fun wrapDelay(delay: Delay): Delay {
        // Fixed delays come back unchanged; others are wrapped with the negated offset, so an
        // offset value of 5 gives OffsetDelay(-5, delay).
        if (delay is FixedDelay) {
            return delay
        } else {
            return OffsetDelay(-(payload as DelayOffset).value(), delay)
        }
    }

    override fun c() {}

    @Throws(IOException::class)
    override fun d(): FileChannel {
        val descriptor = payload as ParcelFileDescriptor
        // A stat size of -1 means the descriptor is not a regular file; it is closed before
        // throwing so it is not left open.
        if (descriptor.statSize == -1L) {
            descriptor.close()
            throw IllegalArgumentException("Not a file: $descriptor")
        }
        // The auto-close stream closes the descriptor when the stream or its channel is closed.
        val fis = ParcelFileDescriptor.AutoCloseInputStream(descriptor)
        val channel = fis.channel
        return channel
    }

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    constructor(kind: Int, z: Boolean) {
        this.kind = kind
    }

    fun toJsonString(o: Any?): String {
        val stringWriter = StringWriter()
        try {
            // Encoders and the null-value setting all come from the stored JsonConfig.
            val config = payload as JsonConfig
            val encoder = JsonEncoderWriter(
                stringWriter,
                config.objectEncoders,
                config.valueEncoders,
                config.fallbackEncoder,
                config.ignoreNullValues
            )
            encoder.encode(o)
            // finish and flush must run before reading the writer, or buffered JSON would be
            // missing from the string.
            encoder.finish()
            encoder.jsonWriter.flush()
        } catch (e: IOException) {
        }
        return stringWriter.toString()
    }

    fun isEmpty(): Boolean {
        return (payload as CreationExtras?) == null
    }

    override fun onViewAction(view: View): Boolean {
        when (kind) {
            7 -> {
                // Kind 7 dismisses the view by hand when the behavior allows it.
                val behavior = payload as SwipeDismissBehavior<View>
                val dismissible = behavior.canSwipeDismissView(view)
                if (dismissible) {
                    val rtl = if (view.layoutDirection == 1) 1 else 0
                    // Reads the behavior's swipeDirection field by reflection.
                    val direction = SwipeDismissBehavior::class.java.getDeclaredField("swipeDirection").apply { isAccessible = true }.getInt(behavior)
                    val offset =
                        if ((direction == 0 && rtl != 0) || (direction == 1 && rtl == 0)) -view.width else view.width

                    view.offsetLeftAndRight(offset)
                    view.alpha = 0.0f

                    val listener = behavior.listener
                    // Listener is optional; the view is already moved and hidden either way.
                    listener?.onDismiss(view)
                }
                return dismissible
            }

            else -> {
                val pager = view as ViewPager2

                val ads = payload as S9_2
                // The next index comes from the view passed in, but the move happens on the pager
                // stored in the payload; current item 2 gives 3.
                val i = pager.currentItem + 1
                val viewPager2 = ads.d as ViewPager2

                // The smooth move is skipped while user input is disabled, yet true is returned in
                // both cases.
                if (viewPager2.isUserInputEnabled) {
                    viewPager2.setCurrentItem(i, true)
                }
                return true
            }
        }
    }

    override fun getName(): String {
        val query = payload as BoundQuery
        // Returns the SQL text of the bound query.
        return query.sql
    }

    override fun onError(call: RequestCall, e: Throwable) {
        val continuation = payload as Continuation<Any?>
        // Resumes the suspended caller with the error; together with onResult, exactly one of
        // these must be called, because a continuation resumes once.
        continuation.resumeWithException(e)
    }

    override fun onResult(call: RequestCall, result: CallResult) {
        val continuation = payload as Continuation<Any?>
        // Non-successful responses still arrive here and become an HttpFailure that carries the
        // whole result.
        if (result.raw.successful) {
            continuation.resume(result.body)
        } else {
            continuation.resumeWithException(HttpFailure(result))
        }
    }

    override fun writeFields(program: SupportSQLiteProgram) {
        val query = payload as BoundQuery

        val length = query.bindingTypes.size
        // The same index picks the value from the arrays and names the SQLite parameter.
        for (i in 1 until length) {
            // Codes: 1 long, 2 double, 3 string, 4 blob, 5 null; any other code binds nothing.
            when (query.bindingTypes[i]) {
                1 ->
                    program.bindLong(i, query.longBindings[i])

                2 ->
                    program.bindDouble(i, query.doubleBindings[i])

                3 -> {
                    // A string or blob slot marked with its type must hold a value, or !! throws.
                    val s = query.stringBindings[i]!!
                    program.bindString(i, s)
                }

                4 -> {
                    val bs = query.blobBindings[i]!!
                    program.bindBlob(i, bs)
                }

                5 ->
                    program.bindNull(i)
            }
        }
    }

    override fun onAdLoaded() {
        val ad = payload as Kh
        val cache = ad.d as AdCache
        val slot = ad.c as AdSlot
        val loaded = ad.b as LoadedAd
        // Stores the loaded ad keyed by its slot's id.
        cache.loaded.put(slot.id, loaded)
    }

    override fun onCanceled() {
        // The latch from the default constructor starts at 1, so whichever of success, failure or
        // cancel comes first releases the waiters.
        val latch = payload as CountDownLatch
        latch.countDown()
    }

    override fun onFailure(e: Exception) {
        val latch = payload as CountDownLatch
        latch.countDown()
    }

    override fun onSuccess(o: Any?) {
        val latch = payload as CountDownLatch
        latch.countDown()
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val layout = payload as InsetAwareLayout

        // Only left, top and right insets are copied before the layout re-applies them.
        layout.insetLeft = insets.systemWindowInsetLeft
        layout.insetTop = insets.systemWindowInsetTop
        layout.insetRight = insets.systemWindowInsetRight

        layout.applyInsets()
        // The same insets are returned, so nothing is consumed here.
        return insets
    }

    override fun then(o: Any?): Task<Void?> {
        val settings = o as AppSettings?
        val controller = (payload as CrashSettingsCallback).controller
        // Null settings log a warning and return a finished task, so the chain continues without
        // sending reports.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return Tasks.forResult(null)
        }
        // The returned task completes only after both pending work and report sending complete.
        return Tasks.whenAll(
            CrashController.awaitPending(controller),
            controller.reportSender.send(null, controller.executors.common)
        )
    }

    override fun zza(): FutureResult {
        val generator = payload as zzau
        // Always asks for the banner format with an empty Bundle.
        return generator.g(generator.b, null, AdFormat.BANNER.name, null, null, 0, null, Bundle(), null).zza()
    }

    constructor(kind: Int) {
        this.kind = kind

        when (kind) {
            // Kind 18 gets a concurrent map with initial capacity 16, kind 21 a plain HashMap,
            // every other kind a one-count latch.
            18 ->
                payload = ConcurrentHashMap<Any, Any>(16)

            21 ->
                payload = HashMap<Any, Any>()

            else ->
                payload = CountDownLatch(1)
        }
    }

    constructor(s: String, node: ChainNode) {
        this.kind = 12

        // The payload is a new node wrapping the given one.
        val payload = ChainNode(node, 10)

        this.payload = payload
    }

    constructor(maxIdle: Int, keepAlive: Long, unit: TimeUnit) {
        this.kind = 26
        val runner = TaskRunner.INSTANCE

        // Builds the connection pool on the shared TaskRunner with the given idle limit and
        // keep-alive.
        val pool = RealConnectionPool(runner, maxIdle, keepAlive, unit)
        payload = pool
    }

    constructor(task: CrashSettingsCallback, s: String) {
        this.kind = 25
        payload = task
    }

    constructor(params: KeyParams?, bs: Array<ByteArray?>) {
        this.kind = 15
        if (params == null) {
            throw NullPointerException("params == null")
        } else {
            // Every entry is checked for null first, then the count against keyCount, then each
            // length against keyLength; with keyCount 2 and keyLength 32, exactly two 32-byte
            // arrays pass.
            for (i1 in bs.indices) {
                if (bs[i1] == null) {
                    throw NullPointerException("publicKey byte array == null")
                }
            }

            if (bs.size != params.keyCount) {
                throw IllegalArgumentException("wrong publicKey size")
            } else {
                for (i in bs.indices) {
                    if (bs[i]!!.size != params.keyLength) {
                        throw IllegalArgumentException("wrong publicKey format")
                    }
                }
                // A copy is stored, so later changes to the caller's arrays do not reach this
                // holder.
                payload = ByteArrays.copy(bs)
            }
        }
    }

    constructor(context: Context) {
        this.kind = 28
        val contextProvider = ContextProvider(context)
        // Each DoubleCheck.provider memoizes its delegate, so every object in this chain is
        // created at most once and then shared.
        val defaults = DoubleCheck.provider(ModuleDefaults.defaultProvider)
        val source = ModuleDefaults.defaultSource
        val measurement = com.google.android.gms.measurement.internal.p_2(contextProvider, source)
        val factory = DoubleCheck.provider(ModuleFactory(contextProvider, defaults, measurement, 1))
        val adapter = DoubleCheck.provider(ProviderAdapter(factory, 12))
        val composite = CompositeFactory(28, factory, adapter, false)
        // The payload is the memoized provider, not the built object; the chain is built only on
        // its first get.
        payload = DoubleCheck.provider(composite)
    }
}
