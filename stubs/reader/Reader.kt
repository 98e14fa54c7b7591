// Stand-ins for Glide's image-header reader under invented names (reader.*).
package reader

/** Reads bytes of an image header. */
interface DataSource {
    fun readUnsignedShort(): Int

    fun readByte(): Short

    fun readFully(byteCount: Int, buffer: ByteArray): Int

    fun skip(count: Long): Long
}

/** Thrown when the stream ends before the bytes asked for. */
class StreamEnd : java.io.IOException("Stream ended")
