/*
 * Maps an integer index to an object that is built fresh on every invoke call, so one class can
 * act as many zero-argument factories. The values include storage instances opened by ID, HTTP
 * client and service objects, reflective SQLite method lookups, a worker coroutine scope, a
 * network request and Android system services fetched through SagerNet.context(). Nothing is
 * cached here, and indices outside 0 to 26 return Unit.
 */
package app.di

import android.app.ActivityManager
import android.app.NotificationManager
import android.app.UiModeManager
import android.content.ClipboardManager
import android.content.res.Configuration
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.CancellationSignal
import android.os.PowerManager
import android.os.UserManager
import androidx.lifecycle.c0_2
import app.service.ServiceManager
import app.common.ClientBuilder
import androidx.core.content.ContextCompat
import app.coroutines.ExecutorDispatcher
import app.database.SqliteReflection
import app.factory.InitializerBuilder
import app.navigation.KindCallback
import app.network.ApiService
import app.network.NetworkModule
import app.runner.ConverterFactory
import app.runner.RestClient
import azul.SagerNet
import com.tencent.mmkv.MMKV
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope

/** Creates the value selected by [index] on each call. */
@Suppress("DEPRECATION")
class LazyProvider(@JvmField val index: Int) : () -> Any? {
    /**
     * The result is typed Any?, so each caller must cast it to the type its index produces; for
     * example, index 19 gives a PowerManager and index 20 gives a Boolean.
     */
    override fun invoke(): Any? = when (index) {
        0 -> c0_2()
        // StateViewModel is registered on the builder before build(), so the object that is
        // returned already includes that registration.
        1 -> InitializerBuilder(14).run {
            addInitializer(StateViewModel::class, KindCallback(8))
            build()
        }
        // Indices 2 to 9 each pass a different ID to MMKV.mmkvWithID.
        2 -> MMKV.mmkvWithID("SERVER_CONFIG")
        3 -> MMKV.mmkvWithID("MAIN")
        4 -> MMKV.mmkvWithID("PROFILE_FULL_CONFIG")
        5 -> MMKV.mmkvWithID("SERVER_RAW")
        6 -> MMKV.mmkvWithID("SERVER_AFF")
        7 -> MMKV.mmkvWithID("SUB")
        8 -> MMKV.mmkvWithID("ASSET")
        9 -> MMKV.mmkvWithID("SETTING")
        10 -> ServiceManager()
        11 -> (("{\"version\":\"1.1\",\"method\":\"GET\",\"" +
            "headers\":{\"User-Agent\":[\"Mozilla/5.0 (Linux; Android 10;" +
            " K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/" +
            "126.0.6478.122 Mobile Safari/537.36\"],\"Accept-Encoding\":[\"gzip, " +
            "deflate\"],\"Connection\":[\"keep-alive\"],\"Pragma\":\"no-cache\"}}"))
        // The unchecked cast assumes that converterFactories is an ArrayList. ConverterFactory(2)
        // has to be appended before build() for the built client to include it.
        12 -> ClientBuilder(5).run {
            baseUrl("")
            @Suppress("UNCHECKED_CAST")
            (converterFactories as ArrayList<Any?>).add(ConverterFactory(2))
            build()
        }
        // NetworkModule.client.value is read again on every call, and a new ApiService object is
        // created from it each time.
        13 -> (NetworkModule.client.value as RestClient).create(
            ApiService::class.java,
        ) as ApiService
        // Looks up SQLiteDatabase's declared getThreadSession method and makes it accessible. Any
        // reflection failure yields null instead of an exception.
        14 -> try {
            SQLiteDatabase::class.java
                .getDeclaredMethod("getThreadSession")
                .apply { isAccessible = true }
        } catch (_: Throwable) {
            null
        }
        // Finds beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on the
        // return type of the held Method. A null Method or a null return type short-circuits to
        // null, and lookup failures are caught and also give null.
        15 -> try {
            (SqliteReflection.getThreadSessionMethod.value as Method?)?.returnType?.getDeclaredMethod(
                "beginTransaction",
                Integer.TYPE,
                SQLiteTransactionListener::class.java,
                Integer.TYPE,
                CancellationSignal::class.java,
            )
        } catch (_: Throwable) {
            null
        }
        16 -> true
        // Each call creates a new fixed pool sized to the processor count; on an 8-core device
        // that is 8 threads.
        17 -> CoroutineScope(
            ExecutorDispatcher(Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())),
        )
        18 -> NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
            .build()
        // The !! throws NullPointerException if the service is unavailable. Indices 21 to 26 use
        // the same pattern.
        19 -> ContextCompat.getSystemService(SagerNet.context(), PowerManager::class.java)!!
        // True only when the current UI mode type is television.
        20 -> SagerNet.uiMode.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        21 -> ContextCompat.getSystemService(SagerNet.context(), ActivityManager::class.java)!!
        22 -> ContextCompat.getSystemService(SagerNet.context(), ClipboardManager::class.java)!!
        23 -> ContextCompat.getSystemService(SagerNet.context(), ConnectivityManager::class.java)!!
        24 -> ContextCompat.getSystemService(SagerNet.context(), NotificationManager::class.java)!!
        25 -> ContextCompat.getSystemService(SagerNet.context(), UserManager::class.java)!!
        26 -> ContextCompat.getSystemService(SagerNet.context(), UiModeManager::class.java)!!
        27 -> Unit
        28 -> Unit
        else -> Unit
    }
}
