// Stand-ins for Crashlytics report internals under invented names (reports.*).
package reports

import java.io.File

/** One rollout as Crashlytics records it. */
data class RolloutRecord(
    val rolloutId: String,
    val parameterKey: String,
    val parameterValue: String,
    val variantId: String,
    val templateVersion: Long,
)

/** The rollouts recorded for a session, at most maxEntries of them. */
class RolloutList(private val maxEntries: Int) {
    private val records = ArrayList<RolloutRecord>()

    @Synchronized
    fun updateIfChanged(list: List<RolloutRecord>): Boolean {
        val next = list.take(maxEntries)
        if (next == records) return false
        records.clear()
        records.addAll(next)
        return true
    }

    @Synchronized
    fun snapshot(): List<RolloutRecord> = ArrayList(records)
}

/** Trims custom keys and values to a maximum length. */
object KeySanitizer {
    @JvmStatic
    fun sanitize(maxLength: Int, value: String?): String? {
        val trimmed = value?.trim() ?: return null
        return if (trimmed.length > maxLength) trimmed.substring(0, maxLength) else trimmed
    }
}

/** The metadata of a non-fatal event. */
class EventMetadata(
    @JvmField val sessionId: String,
    @JvmField val timestampSeconds: Long,
    @JvmField val additionalCustomKeys: Map<String, String>,
)

/** Writes session metadata files under a directory. */
class MetadataFileStore(private val dir: File) {
    fun writeRolloutState(sessionId: String, records: List<RolloutRecord>) {
        val file = File(File(dir, sessionId).apply { mkdirs() }, "rollouts-state")
        file.writeText(records.joinToString("\n") { "${it.rolloutId}\t${it.parameterKey}\t${it.parameterValue}\t${it.variantId}\t${it.templateVersion}" })
    }
}
