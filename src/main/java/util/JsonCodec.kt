package util

import com.google.gson.GsonBuilder

/** JSON for the configs the app writes; nulls are left out, as the cores read absent keys. */
object JsonCodec {
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    fun toJson(src: Any?): String = gson.toJson(src)

    fun <T> fromJson(json: String, type: Class<T>): T = gson.fromJson(json, type)
}
