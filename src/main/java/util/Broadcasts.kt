package util

import android.content.Context
import android.content.Intent
import java.io.Serializable

/** Messages between the app and its services, kept inside the app's own package. */
object Broadcasts {
    /** Sends [action] with the message number under "key" and its [content] under "content". */
    fun send(context: Context, action: String, key: Int, content: Serializable) {
        context.sendBroadcast(
            Intent(action).setPackage(context.packageName)
                .putExtra("key", key)
                .putExtra("content", content)
        )
    }
}
