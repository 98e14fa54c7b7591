// Stand-in for Glide's ByteBufferUtil.ByteBufferStream under an invented name: the remaining bytes of a
// buffer as a stream.
package io;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads a buffer's remaining bytes as a stream; available() keeps InputStream's 0, unlike Glide,
 * which gives the bytes remaining.
 */
public class ByteBufferStream extends InputStream {
    private final ByteBuffer buffer;
    private int markPos = -1;

    public ByteBufferStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        return buffer.hasRemaining() ? buffer.get() & 0xFF : -1;
    }

    @Override
    public int read(byte[] b, int off, int len) {
        if (!buffer.hasRemaining()) return -1;
        int n = Math.min(len, buffer.remaining());
        buffer.get(b, off, n);
        return n;
    }

    @Override
    public synchronized void mark(int readlimit) {
        markPos = buffer.position();
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (markPos == -1) throw new IOException("Cannot reset to unset mark position");
        buffer.position(markPos);
    }
}
