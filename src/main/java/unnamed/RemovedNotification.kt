package unnamed

/** What the listener keeps of a removed notification. */
data class RemovedNotification(
    val packageName: String,
    val key: String,
    val postTime: Long,
    val contentHash: String,
    val title: String?,
    val text: String?,
    val subText: String?,
    val bigText: String?,
)

/** The channel and action labels of a removed notification. */
data class ChannelSnapshot(val channelId: String?, val actions: List<String>)

/** Keeps the latest removed notifications with their channel, while metrics are enabled. */
class MetricsRecorder(kind: Int, flag: Byte) {
    @JvmField
    val records = ArrayDeque<Pair<RemovedNotification, ChannelSnapshot>>()

    fun record(removed: RemovedNotification, snapshot: ChannelSnapshot) {
        synchronized(records) {
            records.addLast(removed to snapshot)
            while (records.size > 100) {
                records.removeFirst()
            }
        }
    }
}
