// Stand-ins for AndroidX emoji2's font-request metadata loading under invented names (app.fonts.*).
package app.fonts

import androidx.emoji2.text.EmojiCompat
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/** Loads the emoji metadata and reports to the callback. */
interface MetadataLoader {
    fun load(callback: LoadCallback)
}

/** A metadata loader that fetches a font; the executor it loads on is set under its lock. */
abstract class FontMetadataLoader : MetadataLoader {
    @JvmField
    val lock = Any()

    @JvmField
    var executor: Executor? = null
}

/** Hands the loader's failure to the client and shuts the load executor down. */
class LoadCallback(@JvmField val client: EmojiCompat.MetadataRepoLoaderCallback, @JvmField val executor: ThreadPoolExecutor) {
    fun onFailed(t: Throwable?) {
        try {
            client.onFailed(t)
        } finally {
            executor.shutdown()
        }
    }
}
