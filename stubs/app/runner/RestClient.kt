// Stand-ins for Retrofit and a converter factory under invented names (app.runner.RestClient,
// app.runner.ConverterFactory): create() hands on to Retrofit, and the factory to Gson's converter.
package app.runner

import com.google.gson.Gson
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

class RestClient(private val retrofit: Retrofit) {
    fun create(service: Class<*>): Any = retrofit.create(service)
}

class ConverterFactory(@JvmField val kind: Int) : Converter.Factory() {
    private val gson = GsonConverterFactory.create(Gson())

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        gson.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? = gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
