// Stand-ins for WorkManager internals under invented names (work.*): the processor that runs work and
// tells its listeners, and two tasks of the merged code.
package work

import android.database.sqlite.SQLiteDatabase
import emoji.EmojiCallback
import androidx.work.impl.ExecutionListener

class WorkProcessor {
    @JvmField
    val lock = Any()

    @JvmField
    val listeners: MutableList<ExecutionListener> = ArrayList()
}

/** A statement run on a database for a key, on the executor it is given to. */
class SqlTask(
    @JvmField val database: SQLiteDatabase,
    @JvmField val key: String,
    @JvmField val info: Any?,
    @JvmField val kind: Int,
    @JvmField val flag: Boolean,
) : Runnable {
    override fun run() {}
}

/** An emoji-scan callback over a text that counts the emoji it is told of. */
class TextCallback(@JvmField val text: String, @JvmField val kind: Int) : EmojiCallback {
    private var count = 0

    override fun handle(sequence: CharSequence, start: Int, end: Int, metadata: emoji.EmojiMetadata): Boolean {
        count++
        return true
    }

    override fun getResult(): Any = count
}
