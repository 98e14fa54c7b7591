// Stand-ins for firebase-encoders-json under invented names (app.json.*): the encoder configuration
// and the writer that encodes a value as JSON.
package app.json

import android.util.JsonWriter
import java.io.Writer

class JsonConfig(
    @JvmField val objectEncoders: Map<Class<*>, Any>,
    @JvmField val valueEncoders: Map<Class<*>, Any>,
    @JvmField val fallbackEncoder: Any?,
    @JvmField val ignoreNullValues: Boolean,
)

/** Writes maps, collections, arrays, strings, numbers and booleans; other values as their text. */
class JsonEncoderWriter(
    writer: Writer,
    private val objectEncoders: Map<Class<*>, Any>,
    private val valueEncoders: Map<Class<*>, Any>,
    private val fallbackEncoder: Any?,
    private val ignoreNullValues: Boolean,
) {
    @JvmField
    val jsonWriter = JsonWriter(writer)

    fun encode(o: Any?): JsonEncoderWriter {
        when (o) {
            null -> jsonWriter.nullValue()
            is String -> jsonWriter.value(o)
            is Boolean -> jsonWriter.value(o)
            is Number -> jsonWriter.value(o)
            is Map<*, *> -> {
                jsonWriter.beginObject()
                for ((k, v) in o) {
                    if (v == null && ignoreNullValues) continue
                    jsonWriter.name(k.toString())
                    encode(v)
                }
                jsonWriter.endObject()
            }
            is Iterable<*> -> {
                jsonWriter.beginArray()
                for (v in o) encode(v)
                jsonWriter.endArray()
            }
            is Array<*> -> encode(o.asList())
            else -> jsonWriter.value(o.toString())
        }
        return this
    }

    fun finish() {
        jsonWriter.flush()
    }
}
