package azul.base

import android.content.Context

/** Device helpers that Kotlin callers name through an object. */
object AppUtils {
    fun getAndroidId(context: Context): String = context.getAndroidId()
}
