package app.uri

import coil.key.Keyer
import coil.request.Options
import app.util.BitmapUtils

import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri

class UriCacheKeyFactory : Keyer<Any> {
    override fun key(data: Any, options: Options): String {
        // Throws ClassCastException for anything that is not a Uri.
        val uri = data as Uri
        if (uri.scheme == "android.resource") {
            // Include the night mode bits of the UI mode in the key.
            val s = uri.toString()
            val configuration: Configuration = options.context.resources.configuration
            val configs: Array<Bitmap.Config> = BitmapUtils.supportedConfigs
            // Masking with UI_MODE_NIGHT_MASK keeps only the night-mode bits, so day and night get separate keys
            // for the same resource URI. With night mode on (0x20) the key ends in "-32".
            return s + "-" + (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        }
        return uri.toString()
    }
}
