package unnamed

/** The title, text and big text read from a notification's content. */
data class ExtractedContent(val title: String?, val text: String?, val bigText: String?)

/** A package's importance and block filter settings, as buildRecord reads them. */
class AppImportanceSettings(
    @JvmField val keepBlocked: Boolean,
    @JvmField val keepForced: Boolean,
    @JvmField val forcedImportant: Boolean,
    @JvmField val forcedUnimportant: Boolean,
)

/** A written flag shared between a batch and its completion step. */
class FlagHolder {
    @Volatile
    @JvmField
    var value = false
}

/** A stored notification's key and content hash. */
class ContentHashEntry(@JvmField val key: String, @JvmField val hash: String, @JvmField val packageName: String)

enum class ConnectionPhase { INITIAL, CONNECTED, DISCONNECTED }

/** One connection of the listener. */
class ListenerSession(@JvmField val connectedAt: Long)
