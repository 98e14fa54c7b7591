// Stand-in for Glide's InputStreamRewinder: the stream wrapped in a buffered stream (bufferedStream)
// that can go back to its start.
package com.bumptech.glide.load.data;

import decode.BufferedImageStream;
import java.io.InputStream;

public final class InputStreamRewinder {
    public final BufferedImageStream bufferedStream;

    public InputStreamRewinder(InputStream stream, Object pool) {
        this.bufferedStream = new BufferedImageStream(stream);
        this.bufferedStream.mark(5242880);
    }
}
