// Stand-in for Glide's ImageHeaderParser under an invented name: the type and orientation of an image
// from its header bytes.
package header;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface HeaderParser {
    ImageHeaderParser$ImageType typeOf(InputStream stream, Object pool) throws IOException;

    ImageHeaderParser$ImageType typeOf(ByteBuffer buffer) throws IOException;

    int orientationOf(InputStream stream, Object pool) throws IOException;

    int orientationOf(ByteBuffer buffer, Object pool) throws IOException;

    boolean matchesStream(InputStream stream, Object pool) throws IOException;

    boolean matchesBuffer(ByteBuffer buffer, Object pool) throws IOException;
}
