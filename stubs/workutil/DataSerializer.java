// Stand-in for WorkManager's Data serialisation under an invented name: hands on to
// Data.toByteArrayInternal.
package workutil;

import androidx.work.Data;

public final class DataSerializer {
    private DataSerializer() {}

    public static byte[] toBytes(Data data) {
        return Data.toByteArrayInternal(data);
    }
}
