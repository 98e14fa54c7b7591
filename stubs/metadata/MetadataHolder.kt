// Stand-in for Crashlytics' user metadata holder (metadata.MetadataHolder): the session it belongs
// to, its rollout state, its store and the workers that write it.
package metadata

class MetadataHolder(
    @JvmField val sessionId: Any?,
    @JvmField val metadataStore: Any?,
    @JvmField val workers: Any?,
) {
    @JvmField
    var rolloutsState: Any? = null

    @JvmField
    val userId: Any = java.util.concurrent.atomic.AtomicMarkableReference<String?>(null, false)
}
