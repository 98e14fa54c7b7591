// Stand-in for Glide's RecyclableBufferedInputStream under an invented name: a buffered stream whose
// mark limit can grow to the whole buffer.
package decode;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.InputStream;

public class BufferedImageStream extends BufferedInputStream {
    public int markLimit;
    public final byte[] buffer;

    public BufferedImageStream(InputStream in) {
        super(in, 65536);
        buffer = buf;
    }

    @Override
    public synchronized void mark(int readlimit) {
        markLimit = Math.max(markLimit, readlimit);
        super.mark(markLimit);
    }

    /** Goes back to the mark; a lost mark fails unchecked, as callers here do not declare IOException. */
    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
