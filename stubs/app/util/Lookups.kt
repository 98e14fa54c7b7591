// Stand-ins for library lookups under an invented name (app.util.Lookups): the emoji font provider
// of the device (none here: no font provider app is installed), and the generational id of a
// WorkManager work spec.
package app.util

import android.content.Context
import app.emoji.EmojiConfig
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkGenerationalId

object Lookups {
    @JvmStatic
    fun findFontProvider(context: Context): EmojiConfig? {
        val providers = context.packageManager.queryIntentContentProviders(
            android.content.Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
        return if (providers.isEmpty()) null else EmojiConfig(context, null)
    }

    @JvmStatic
    fun workIdOf(spec: WorkSpec): WorkGenerationalId = WorkGenerationalId(spec.id, spec.generation)
}
