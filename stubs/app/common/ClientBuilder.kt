// Stand-in for Retrofit.Builder under an invented name, as the merged code fills it (a base URL and a
// list of converter factories); build() hands on to Retrofit.
package app.common

import app.runner.RestClient
import retrofit2.Converter
import retrofit2.Retrofit

class ClientBuilder(@JvmField val kind: Int) {
    private var baseUrl: String? = null

    @JvmField
    val converterFactories: MutableList<Any?> = ArrayList()

    fun baseUrl(url: String): ClientBuilder {
        baseUrl = url
        return this
    }

    fun build(): RestClient {
        val builder = Retrofit.Builder().baseUrl(baseUrl ?: throw IllegalStateException("Base URL required."))
        for (factory in converterFactories) builder.addConverterFactory(factory as Converter.Factory)
        return RestClient(builder.build())
    }
}
