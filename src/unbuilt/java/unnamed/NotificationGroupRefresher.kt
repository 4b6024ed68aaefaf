package unnamed

/**
 * Collects [NotificationSorter.flow] for the group mode.
 */
internal suspend fun refreshGroups(sorter: NotificationSorter) {
    // Both modes pass the same null and 19. Only the mode differs.
    NotificationUiKt.collectWith(sorter.flow, AppTaskContinuation(ListMode.GROUP, null, 19))
}

/**
 * Collects [NotificationSorter.flow] for the daily mode.
 */
internal suspend fun refreshDaily(sorter: NotificationSorter) {
    NotificationUiKt.collectWith(sorter.flow, AppTaskContinuation(ListMode.DAILY, null, 19))
}
