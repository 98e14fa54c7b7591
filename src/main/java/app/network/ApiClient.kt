package app.network

import android.content.Context

import com.google.gson.Gson

import app.interceptors.AuthInterceptor
import app.interceptors.CookieSaveInterceptor
import app.interceptors.RequestRewriteInterceptor
import app.prefs.PreferenceStore

import java.lang.annotation.Annotation
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

import m9.j_2
import m9.w_2
import m9.x_2

class ApiClient constructor(context: Context) {

    val apiService: ApiService
	val protocols = listOf(j_2.h, j_2.g)

    init{
        // One map is shared by the adapter factory, which writes it, and all three interceptors.
        // Giving any of them another map breaks the link.
        val cache = LinkedHashMap<Int, Array<Annotation>>()
        val cachingCallAdapterFactory = CachingCallAdapterFactory(cache)

        //region OkHttp3
        //configuring OkHTTP client.
        val builder = w_2()
        builder.b = A7.j_2(10, 60L, TimeUnit.SECONDS)
        builder.x = n9.g_2.b(45L, TimeUnit.SECONDS)
        builder.y = n9.g_2.b(45L, TimeUnit.SECONDS)
        builder.w = n9.g_2.b(45L, TimeUnit.SECONDS)

        if (builder.r != protocols) {
            builder.C = null
        }
        builder.r = n9.g_2.j(protocols)

        builder.c.apply {
            // When getInstance returns null, each line builds its own PreferenceStore, so the
            // interceptors then hold separate instances.
            add(CookieSaveInterceptor(PreferenceStore.getInstance(context) ?: PreferenceStore(context), cache))
            add(AuthInterceptor(PreferenceStore.getInstance(context) ?: PreferenceStore(context), cache))
            add(RequestRewriteInterceptor(PreferenceStore.getInstance(context) ?: PreferenceStore(context), cache))
        }

        val client = x_2(builder)
        //endregion

        //region Retrofit
        val retrofitBuilder = M6.w_2(5)
        // Every path declared in ApiService resolves against this base URL.
        retrofitBuilder.c("https://api.backend.example")
        (retrofitBuilder.d as ArrayList<Any>).add(Ea.a_2(Gson()))
        retrofitBuilder.b = client
        (retrofitBuilder.u_3 as ArrayList<Any>).add(cachingCallAdapterFactory)
        // Adapter and converter lists must be filled before this call, since the service is built
        // from them.
        apiService = retrofitBuilder.g().b(ApiService::class.java) as ApiService
        //endregion
    }
}
