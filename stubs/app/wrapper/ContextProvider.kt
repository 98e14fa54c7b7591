// Stand-in for a Dagger instance provider of the Context under an invented name.
package app.wrapper

import android.content.Context

class ContextProvider(private val context: Context) : javax.inject.Provider<Context> {
    override fun get(): Context = context
}
