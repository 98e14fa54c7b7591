// Stand-ins for Glide's model-loader types under invented names (loader.*).
package loader

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources

interface ModelLoader

/** Glide's ModelLoaderRegistry: the loader from one model class to one data class. */
interface LoaderRegistry {
    fun build(modelClass: Class<*>, dataClass: Class<*>): ModelLoader
}

interface LoaderFactory {
    fun buildLoader(registry: LoaderRegistry): ModelLoader
}

/** Opens asset and raw-resource streams. */
interface StreamOpener {
    fun openAsset(manager: AssetManager, path: String): com.bumptech.glide.load.data.DataFetcher

    fun openRaw(id: Int, theme: Resources.Theme?, resources: Resources): Any
}

/** Closes the streams it opened, and tells their class. */
interface StreamCloser {
    fun close(data: Any)

    fun streamType(): Class<*>
}

/** A loader of streams from assets, a context, or resources through another loader. */
class StreamLoader private constructor(
    @JvmField val source: Any?,
    @JvmField val opener: Any?,
) : ModelLoader {
    constructor(kind: Int, assets: AssetManager, opener: Any) : this(assets, opener)

    constructor(context: Context, opener: Any) : this(context as Any, opener)

    constructor(resources: Resources?, uriLoader: ModelLoader) : this(resources as Any?, uriLoader as Any)
}
