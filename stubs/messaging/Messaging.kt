// Stand-ins for Firebase Cloud Messaging internals under invented names (messaging.*).
package messaging

import android.content.Intent

/** Handles an intent delivered to the messaging service. */
interface IntentProcessor {
    fun processIntent(intent: Intent)
}

/** Computes a result for a task. */
interface ResultProvider {
    fun computeResult(): Any?
}
