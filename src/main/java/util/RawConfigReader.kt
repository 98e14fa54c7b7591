package util

import com.google.gson.JsonParser

/** Reads a custom profile's raw config: its JSON object as text, or null when it is not one. */
object RawConfigReader {
    fun read(raw: String): String? = try {
        val json = JsonParser.parseString(raw)
        if (json.isJsonObject) json.toString() else null
    } catch (e: RuntimeException) {
        null
    }
}
