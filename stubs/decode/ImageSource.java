// Stand-in for Glide's ImageReader under an invented name: decodes an image and tells its type and
// orientation.
package decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import java.io.IOException;

public interface ImageSource {
    Bitmap a(BitmapFactory.Options options) throws IOException;

    boolean c() throws IOException;

    void d();

    int f() throws IOException;

    ImageHeaderParser$ImageType k() throws IOException;
}
