// Stand-in for Firebase Messaging's intent handling under an invented name: processes one intent.
package app.common

fun interface IntentProcessor {
    fun process(intent: android.content.Intent)
}
