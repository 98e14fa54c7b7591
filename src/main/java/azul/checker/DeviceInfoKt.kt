/*
 * Builds a readable device name from Build.MANUFACTURER and Build.MODEL, and returns an empty
 * string if that fails.
 */
package azul.checker

import android.os.Build
import java.util.Locale

fun getDeviceName(): String {
    try {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The check is case-insensitive: "Google" with "Pixel 7" gives "Google Pixel 7", and a
        // model that already starts with the maker is returned as it is.
        if (model.lowercase(Locale.getDefault()).startsWith(manufacturer.lowercase(Locale.getDefault()))) {
            return model
        } else {
            return "$manufacturer $model"
        }
    } catch (e: Exception) {
       return ""
    }
}
