// Stand-in for Glide's InputStreamRewinder under its obfuscated name (load.data.h_2): the stream
// wrapped in a buffered stream (b) that can go back to its start.
package com.bumptech.glide.load.data;

import decode.BufferedImageStream;
import java.io.InputStream;

public final class h_2 {
    public final BufferedImageStream b;

    public h_2(InputStream stream, Object pool) {
        this.b = new BufferedImageStream(stream);
        this.b.mark(5242880);
    }
}
