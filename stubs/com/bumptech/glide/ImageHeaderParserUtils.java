// Stand-in for Glide's ImageHeaderParserUtils: the first answer of the header parsers for a stream or
// buffer.
package com.bumptech.glide;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import header.HeaderParser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderParserUtils {
    private ImageHeaderParserUtils() {}

    /**
     * A null stream, or one that cannot mark, fails here, while Glide returns -1 for null and
     * wraps such a stream first.
     */
    public static int getOrientation(List parsers, InputStream stream, Object pool) throws IOException {
        for (Object p : parsers) {
            stream.mark(5242880);
            try {
                int orientation = ((HeaderParser) p).orientationOf(stream, pool);
                if (orientation != -1) return orientation;
            } finally {
                stream.reset();
            }
        }
        return -1;
    }

    /**
     * Null and mark handling differ from Glide as in getOrientation.
     */
    public static ImageHeaderParser$ImageType getType(List parsers, InputStream stream, Object pool) throws IOException {
        for (Object p : parsers) {
            stream.mark(5242880);
            try {
                ImageHeaderParser$ImageType type = ((HeaderParser) p).typeOf(stream, pool);
                if (type != ImageHeaderParser$ImageType.UNKNOWN) return type;
            } finally {
                stream.reset();
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    public static ImageHeaderParser$ImageType getType(List parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) return ImageHeaderParser$ImageType.UNKNOWN;
        for (Object p : parsers) {
            try {
                ImageHeaderParser$ImageType type = ((HeaderParser) p).typeOf(buffer);
                if (type != ImageHeaderParser$ImageType.UNKNOWN) return type;
            } finally {
                buffer.position(0);
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }
}
