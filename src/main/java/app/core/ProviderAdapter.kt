/*
 * One adapter class implements many unrelated interfaces, and each instance serves only the ones
 * that match the object held in delegate. Every method that reads delegate casts it to the type it
 * needs, so the cast fails when an instance was built with a different delegate. The constructors
 * choose the delegate: a caller-supplied object, a settings File taken from a FileHolder, or a
 * collection or ModelCache picked by kind. kind also decides which loader buildLoader returns. The
 * methods cover reading bytes from an InputStream, wrapping WebView provider handlers, building
 * model loaders, and Crashlytics settings and breadcrumbs.
 */
package app.core

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.WebView

import com.bumptech.glide.load.data.AssetPathFetcher
import com.bumptech.glide.load.data.DataFetcher
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.ads.Kh
import com.google.android.gms.internal.auth_api.zbat
import com.google.android.gms.internal.auth_api.zbau
import com.google.android.gms.internal.auth_api.zbaz
import com.google.android.gms.internal.auth_api.zbv
import com.google.android.gms.tasks.TaskCompletionSource

import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.LinkedHashMap
import java.util.LinkedHashSet

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

import webkit.ResponseHandler
import webkit.LoaderProvider
import route.Route
import boundary.BoundaryFactory
import provider.ProfileProvider
import provider.Payload
import response.Response
import response.ResponseData
import callback.ResultCallback
import logging.AnalyticsReceiver
import logging.EventTask
import logging.CloseUtils
import engine.Engine
import storage.FileHolder
import model.ModelBuilder
import model.ModelCache
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.ModelLoader
import loader.StreamCloser
import loader.StreamLoader
import loader.StreamOpener
import decoder.StreamDecoder
import reader.DataSource
import reader.StreamEnd
import analytics.AnalyticsListener
import events.AdListener
import ads.KeyedListener
import ads.KeyedSource
import registry.ListenerRegistry
import listeners.Listener

open class ProviderAdapter : LoaderProvider, LoaderFactory, StreamOpener, StreamCloser,
    AnalyticsListener, AdListener, ModelBuilder, DataSource, KeyedListener, ProfileProvider,
    ResponseHandler, RemoteCall<Any, Any> {

    /**
     * Set once by a constructor. The single-argument constructor uses it to pick the delegate, and
     * buildLoader uses it to pick the loader.
     */
    @JvmField
    val kind : Int

    /**
     * Held as Any and cast by each method. setReceiver overwrites it, and after that the methods
     * expecting another delegate type fail on this instance.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * delegate stays null here until it is assigned through the public field or through
     * setReceiver.
     */
    constructor(kind: Int, flag: Boolean){
        this.kind = kind
    }

    constructor(delegate: Any?, kind: Int){
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Fixes kind at 17 and points delegate at the settings JSON file inside holder.directory,
     * which must be a File. readCachedSettings reads this file.
     */
    constructor(holder: FileHolder){
        kind = 17
        delegate = File(holder.directory as File, "com.crashlytics.settings.json")
    }

    /**
     * kind 15's set is the collection removeRoute edits. Kinds other than 15 and 18 get
     * ModelCache(25), the delegate that buildLoader's fallback branch wraps.
     */
    constructor(kind: Int){
        this.kind = kind
        // 15 holds a set of routes, 18 an access-ordered map, everything else a model cache
        delegate = when (kind) {
            15 -> LinkedHashSet<Any?>()
            18 -> LinkedHashMap<Any?, Any?>(0, 0.75F, true)
            else -> ModelCache(25)
        }
    }

    /**
     * Requires an Engine delegate and flushes its queue at once.
     */
    fun flushPending() {
        var delegate = delegate as Engine
        var queue = delegate.queue
        queue.flush()
    }

    /**
     * Requires a Payload delegate whose create result is a ResponseData. Each call wraps a fresh
     * result in a new Response.
     */
    override fun create(): Any {
        var payload = delegate as Payload
        var data = payload.create()
        var response = Response(data as ResponseData)
        return response
    }

    /**
     * Requires a zbat delegate, a zbau client whose service is a zbv, and a TaskCompletionSource
     * result. ResultCallback pairs the delegate with that source. The callback is then passed to
     * the service's zbd together with the delegate's j value and the metadata zbaz.zba builds from
     * the client's context.
     */
    override fun accept(client: Any, result: Any) {
        var delegate = delegate as zbat
        var source = result as TaskCompletionSource<Void>

        var callback = ResultCallback(delegate,source)
        var gmsClient = client as zbau
        var service = gmsClient.service as zbv
        var metadata = zbaz.zba(gmsClient.context)
        var request = delegate.j
        service.zbd(callback,request,metadata)
    }

    /**
     * Names InputStream as the data class for the streams that openRaw returns and close accepts.
     */
    override fun streamType(): Class<*> {
        return InputStream::class.java
    }

    /**
     * Reads two bytes big-endian through readByte, so each byte is already in 0..255 and the end
     * of the stream throws StreamEnd. Example: bytes 0x01 then 0x02 give (1 shl 8) or 2 = 258.
     */
    override fun readUnsignedShort(): Int {
        val high = readByte().toInt()
        val low = readByte().toInt()
        return (high shl 8) or low
    }

    /**
     * Asks the factory delegate for a handler for the view and converts it to
     * WebViewProviderBoundaryInterface through BoundaryFactory.castTo. The profile store, statics
     * and converter getters below follow the same steps.
     */
    override fun createWebView(view: WebView?): WebViewProviderBoundaryInterface {
        var delegate = delegate as WebViewProviderFactoryBoundaryInterface
        var handler = delegate.createWebView(view)
        var type = WebViewProviderBoundaryInterface::class.java
        var boundary = BoundaryFactory.castTo(type,handler)
        return boundary as WebViewProviderBoundaryInterface
    }

    override fun setLevel(level: Int) {
    }

    /**
     * Fills buffer from index 0 until byteCount bytes arrive or the stream ends, since one read
     * may return fewer bytes than asked. Example: byteCount 10 with 4 bytes left returns 4, and
     * with none left it throws StreamEnd. A byteCount of 0 returns 0 without reading.
     */
    override fun readFully(byteCount: Int, buffer: ByteArray): Int {
        var total = 0
        var lastRead = total

        while (total < byteCount){
            var delegate = delegate as InputStream
            lastRead = delegate.read(buffer,total,byteCount-total)
            if(lastRead==-1){
                break
            }else{
                total += lastRead
            }

        }

        // A partial read comes back as a count; StreamEnd is raised only when the stream was
        // already exhausted.
        if(total==0 && lastRead==-1){
            throw StreamEnd()
        }else{
            return total
        }
    }

    /**
     * data must be an InputStream, such as the one openRaw returns.
     */
    override fun close(data: Any) {
        var stream = data as InputStream
        stream.close()
    }

    override fun setScale(index: Int, value: Float) {
    }

    override fun getProfileStore(): ProfileStoreBoundaryInterface {
        var delegate = delegate as WebViewProviderFactoryBoundaryInterface
        var handler = delegate.profileStore
        var type = ProfileStoreBoundaryInterface::class.java
        var boundary = BoundaryFactory.castTo(type,handler)
        return boundary as ProfileStoreBoundaryInterface
    }

    override fun getStatics(): StaticsBoundaryInterface {
        var delegate = delegate as WebViewProviderFactoryBoundaryInterface
        var handler = delegate.statics
        var type = StaticsBoundaryInterface::class.java
        var boundary = BoundaryFactory.castTo(type,handler)
        return boundary as StaticsBoundaryInterface
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        var delegate = delegate as WebViewProviderFactoryBoundaryInterface
        var handler = delegate.webkitToCompatConverter
        var type = WebkitToCompatConverterBoundaryInterface::class.java
        var boundary = BoundaryFactory.castTo(type,handler)
        return boundary as WebkitToCompatConverterBoundaryInterface
    }

    /**
     * The array is returned as the factory gives it, with no boundary conversion.
     */
    override fun supportedFeatures(): Array<String> {
        var delegate = delegate as WebViewProviderFactoryBoundaryInterface
        var features = delegate.supportedFeatures
        return features
    }

    /**
     * InputStream.read yields 0..255 or -1, and -1 becomes StreamEnd so callers never receive it
     * as a byte value.
     */
    override fun readByte(): Short {
        var delegate = delegate as InputStream
        var value = delegate.read()
        if(value==-1){
            throw StreamEnd()
        }else{
            return value.toShort()
        }
    }

    /**
     * Records a Firebase Analytics event as a Crashlytics breadcrumb once a receiver has been
     * registered through setReceiver. Without a receiver the event is dropped.
     */
    override fun logBreadcrumb(bundle: Bundle, name: String) {
        var delegate = delegate as AnalyticsReceiver?
        if(delegate==null){
            return
        }

        try {
            var eventJson = buildEventJson(bundle,name)
            // The breadcrumb text is the $A$: prefix followed by the JSON from buildEventJson.
            var message = ("\$A\$:" + eventJson)
            var controller = delegate.controller
            var currentTimeMillis = System.currentTimeMillis()
            var startTime = controller.startTime
            // The offset is the milliseconds since the controller's startTime. It is computed now,
            // on the caller's thread, rather than when the task runs.
            var elapsed = currentTimeMillis - startTime
            var executors = controller.executors
            var background = executors.background
            var task = EventTask(controller,elapsed,message,0)
            // The write happens on the controller's background executor, so this method returns
            // before the breadcrumb is stored.
            background.submit(task)
            return
        } catch (e: JSONException) {
            Log.w("FirebaseCrashlytics","Unable to serialize Firebase Analytics event to breadcrumb.",null)
            return

        }
    }

    /**
     * Returns a new InputStream over the raw resource id, opened from the resources argument
     * rather than the delegate.
     */
    override fun openRaw(id: Int, theme: Resources.Theme?, resources: Resources): Any {
        return resources.openRawResource(id)
    }

    override fun setFlags(flags: Int) {
    }

    /**
     * Synchronized on this instance. It requires the LinkedHashSet delegate that the
     * single-argument constructor creates for kind 15. Removing a route that is absent leaves the
     * set unchanged.
     */
    @Synchronized
    fun removeRoute(route: Route){
        (delegate as LinkedHashSet<Any?>).remove(route)
    }

    /**
     * Kinds 2, 3 and 4 expect an AssetManager, a Context and a Resources delegate. Kinds 2 and 3
     * hand this adapter to the loader, and kind 4 hands over a Uri-to-InputStream loader built by
     * the registry. Any other kind wraps the delegate as a ModelCache, which the single-argument
     * constructor supplies for kinds other than 15 and 18.
     */
    override fun buildLoader(registry: LoaderRegistry): ModelLoader {
        when(kind){
            2 ->{
                var loader = StreamLoader(0,delegate as AssetManager,this)
                return loader
            }

            3 ->{

                return StreamLoader(delegate as Context,this)
            }

            4 ->{

                return StreamLoader(delegate as Resources?,registry.build(Uri::class.java,InputStream::class.java))
            }

            else ->{

                return StreamDecoder(delegate as ModelCache?)
            }
        }
    }

    /**
     * Uses the manager argument, not the delegate, and builds a new AssetPathFetcher on each call.
     */
    override fun openAsset(manager: AssetManager, path: String): DataFetcher {
        return AssetPathFetcher(manager,path,0)
    }

    /**
     * Reads b, c and d from the Kh delegate and stores listener b in registry d's listeners under
     * source c's key.
     */
    override fun onAdLoaded() {
        var delegate = delegate as Kh
        var listener = delegate.b as Listener
        var listenerRegistry = delegate.d as ListenerRegistry
        var source = delegate.c as KeyedSource
        var key = source.key
        listenerRegistry.listeners.put(key,listener)
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(bundle: Bundle, name: String): String {
            var event = JSONObject()
            var parameters = JSONObject()
            var it = bundle.keySet().iterator()

            while (it.hasNext()){
                var key = it.next()
                val value = bundle.get(key)
                parameters.put(key,value)
            }

            event.put("name",name)
            event.put("parameters",parameters)
            return event.toString()
        }
    }

    /**
     * Skips up to count bytes and returns how many were actually skipped; a negative count returns
     * 0. Example: count 100 with 30 bytes left skips those 30 and returns 30.
     */
    override fun skip(count: Long): Long {
        var delegate = delegate as InputStream
        if(count<0L){
            return 0
        }else{
            var remaining = count

            while (remaining>0){
                var skipped = delegate.skip(remaining)
                if(skipped<=0L){
                    // no progress from skip: consume a single byte, or stop at the end of the stream
                    if(delegate.read()==-1){
                        break
                    }else{
                        skipped = 1L
                    }
                }
                remaining -= skipped
            }

            return count - remaining
        }
    }

    /**
     * Reads and parses the settings file set by the FileHolder constructor. Returns null when the
     * file is missing. It also returns null, after logging an error, on any failure, including a
     * null or non-File delegate, a read error or invalid JSON.
     */
    fun readCachedSettings(): JSONObject? {
        if(Log.isLoggable("FirebaseCrashlytics",3)){
            Log.d("FirebaseCrashlytics","Checking for cached settings...",null)
        }

        var stream: FileInputStream? = null

        try {
            var delegate = delegate as File?
            var exists = delegate!!.exists()
            return if(exists){
                stream = FileInputStream(delegate)
                var json = CloseUtils.readToString(stream)
                JSONObject(json)
            }else {
                if(Log.isLoggable("FirebaseCrashlytics",2)){
                    Log.v("FirebaseCrashlytics","Settings file does not exist.",null)
                }
                null
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics","Failed to fetch cached settings",e)

        }finally {
            // This runs on every path, including when the file was never opened and stream is
            // still null.
            CloseUtils.closeOrLog(stream,"Error while closing settings cache file.")
        }


        return null
    }

    /**
     * Overwrites whatever delegate this instance held, and logBreadcrumb reads this receiver on
     * each later call.
     */
    override fun setReceiver(receiver: AnalyticsReceiver){
        delegate = receiver
        if(Log.isLoggable("FirebaseCrashlytics",3)){
            Log.d("FirebaseCrashlytics","Registered Firebase Analytics event receiver for breadcrumbs",null)
        }
    }

}
