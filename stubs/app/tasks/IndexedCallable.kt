// Stand-in for a WorkManager database read under an invented name (app.tasks.IndexedCallable): the
// work spec for an id, which this stand-in's processor keeps none of.
package app.tasks

import java.util.concurrent.Callable

class IndexedCallable(
    @JvmField val owner: Any,
    @JvmField val tags: ArrayList<String>,
    @JvmField val id: String,
    @JvmField val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? = null
}
