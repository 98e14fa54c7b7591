// Stand-in for AndroidX emoji2's DefaultGlyphChecker under an invented name: a paint that tells
// whether it has a glyph, and a builder reused per thread.
package emoji;

import android.graphics.Paint;

public class PaintGlyphChecker implements GlyphChecker {
    public static final ThreadLocal<StringBuilder> localBuilder = new ThreadLocal<>();
    public final Paint paint = new Paint();
}
