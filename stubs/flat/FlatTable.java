// Stand-in for the FlatBuffers Table under an invented name (flat.FlatTable): a table at a position
// in a buffer; offset(vtableOffset) finds a field, 0 if absent.
package flat;

import java.nio.ByteBuffer;

public class FlatTable {
    public ByteBuffer buffer;
    public int position;

    public int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
