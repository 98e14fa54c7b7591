// Stand-in for Glide's ByteBufferUtil.rewind under an invented name: the buffer moved back to its start.
package util;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBuffers {
    private ByteBuffers() {}

    public static ByteBuffer rewind(ByteBuffer buffer) {
        return (ByteBuffer) ((Buffer) buffer).position(0);
    }
}
