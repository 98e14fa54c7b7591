// Stand-in for AndroidX core's PaintCompat under an invented name (text.PaintSupport): the API level
// it checks against.
package text

object PaintSupport {
    @JvmField
    val level: Int = android.os.Build.VERSION.SDK_INT
}
