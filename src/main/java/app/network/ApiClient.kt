/*
 * Builds the OkHttp client and Retrofit instance behind apiService. One annotation map is shared:
 * the caching adapter factory fills it when a service method is adapted, keyed by request method
 * and URL, and the three interceptors get the same map for the requests they handle.
 */
package app.network

import android.content.Context

import com.google.gson.Gson

import app.interceptors.AuthInterceptor
import app.interceptors.CookieSaveInterceptor
import app.interceptors.RequestRewriteInterceptor
import app.prefs.PreferenceStore

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient constructor(context: Context) {

    val apiService: ApiService
	/**
	 * CLEARTEXT is listed with MODERN_TLS, so plain http URLs are accepted as well as TLS ones.
	 */
	val protocols = listOf(ConnectionSpec.CLEARTEXT, ConnectionSpec.MODERN_TLS)

    init{
        val cache = LinkedHashMap<Int, Array<Annotation>>()
        val cachingCallAdapterFactory = CachingCallAdapterFactory(cache)

        //region OkHttp3
        //configuring OkHTTP client.
        val builder = OkHttpClient.Builder()
        // Keeps at most 10 idle connections, and each is evicted after 60 idle seconds.
        builder.connectionPool(ConnectionPool(10, 60L, TimeUnit.SECONDS))
        builder.connectTimeout(45L, TimeUnit.SECONDS)
        builder.readTimeout(45L, TimeUnit.SECONDS)
        builder.writeTimeout(45L, TimeUnit.SECONDS)

        // Changing the specs clears the builder's route database, as in OkHttp's own setter.
        builder.connectionSpecs(protocols)

        builder.interceptors().apply {
            // Application interceptors run in the order they are added. Each line falls back to a
            // new PreferenceStore when getInstance returns null.
            add(CookieSaveInterceptor(PreferenceStore.getInstance(context) ?: PreferenceStore(context), cache))
            add(AuthInterceptor(PreferenceStore.getInstance(context) ?: PreferenceStore(context), cache))
            add(RequestRewriteInterceptor(PreferenceStore.getInstance(context) ?: PreferenceStore(context), cache))
        }

        val client = builder.build()
        //endregion

        //region Retrofit
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl("https://api.backend.example")
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
        retrofitBuilder.client(client)
        // Its get skips itself and wraps the first other factory that handles the return type,
        // which includes Retrofit's built-in defaults.
        retrofitBuilder.addCallAdapterFactory(cachingCallAdapterFactory)
        apiService = retrofitBuilder.build().create(ApiService::class.java) as ApiService
        //endregion
    }
}
