// Stand-in for Glide's stream decoding under an invented name: decodes a bitmap from a stream.
package decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.InputStream;

public final class BitmapDecoder {
    private BitmapDecoder() {}

    public static Bitmap decodeStream(InputStream stream, BitmapFactory.Options options, Object reader) {
        return BitmapFactory.decodeStream(stream, null, options);
    }
}
