// Stand-in for Firebase's Deferred.DeferredHandler under an invented name (inject.DeferredHandler):
// told the provider once it is available.
package inject

import com.google.firebase.inject.Provider

fun interface DeferredHandler {
    fun handle(provider: Provider)
}
