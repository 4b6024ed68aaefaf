package unnamed

/** A group of one package's notifications, keyed by the notification's group key. */
data class GroupId(val packageName: String, val groupKey: String)

/** The deferred notification of a group, with its label and conversation stamp. */
class GroupEntry(
    @JvmField val groupId: GroupId,
    @JvmField val notificationKey: String,
    @JvmField val label: String,
    @JvmField val stamp: String?,
)

/** A stamp seen for a group at [time] (elapsed realtime). */
class StampEntry(
    @JvmField val groupId: GroupId,
    @JvmField val stamp: String,
    @JvmField val time: Long,
)

/** The decisions preparePending takes for a groupable notification. */
class GroupDeferred(@JvmField val current: GroupEntry, @JvmField val previous: GroupEntry?)

class GroupReleased(@JvmField val entry: GroupEntry?)

object GroupIgnored

/** Groups waiting for their timer, and the recent stamps. Both are guarded by this object's monitor. */
class GroupTracker(kind: Int) {
    @JvmField
    val pendingGroups = LinkedHashMap<GroupId, GroupEntry>()

    @JvmField
    val recentStamps = java.util.ArrayDeque<StampEntry>()
}
