// Stand-in for Coil's internal bitmap helpers: the bitmap configs a decoder may produce.
package app.util

import android.graphics.Bitmap

object BitmapUtils {
    @JvmField
    val supportedConfigs: Array<Bitmap.Config> = arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
}
