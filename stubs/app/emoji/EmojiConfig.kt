// Stand-in for AndroidX emoji2's EmojiCompat.Config under an invented name: its context and its
// metadata loader (b).
package app.emoji

import android.content.Context

class EmojiConfig(@JvmField val context: Context, @JvmField val b: Any?)
