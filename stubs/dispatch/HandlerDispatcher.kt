// Stand-in for kotlinx.coroutines-android's HandlerContext under an invented name: the handler it
// posts to.
package dispatch

import android.os.Handler

class HandlerDispatcher(@JvmField val handler: Handler)
