/*
 * Marks a group of notifications sharing a title and package as read in the database, then
 * optionally cancels the matching system notifications that are still active. Cancelling needs
 * both a listener service and the setting read from preferences; any exception is reported and
 * turns the result into false.
 */
package unnamed

import android.content.Context
import android.service.notification.NotificationListenerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * 按 title 组批量标记已读，可选择取消系统通知
 *
 * @param context Android Context
 * @param notifications 要处理的通知列表
 * @param title 通知标题
 * @param packageName 应用包名
 * @param notificationListenerService 通知监听服务（可选，用于取消系统通知）
 * @return 是否成功
 */
suspend fun markTitleGroupsRead(
    context: Context,
    notifications: List<NotificationEntity>,
    title: String,
    packageName: String,
    notificationListenerService: NotificationListenerService?
): Boolean {
    return try {
        val ctx = context.applicationContext
        val notificationDao = NotificationDao(DatabaseHelper(ctx, 8))

        // 1. 更新数据库：标记已读
        val ids = notifications.map { it.id }
        // The ids come from every notification passed in, before any filtering by title or
        // package.
        notificationDao.markReadByPackageAndTitle(title, packageName, ids)

        // 2. 可选：取消系统通知列表中匹配的通知
        val preferencesManager = PreferencesManager.getInstance(context)
        // first() suspends until the setting flow emits, then uses that one value as the
        // auto-cancel switch.
        val isAutoCancel = SettingFlow(preferencesManager.dataStores.settings, 1).first()

        if (notificationListenerService != null && isAutoCancel) {
            val matchingNotifications = notifications.filter { it.packageName == packageName && it.title == title }
            // filter is inline, so withContext may suspend inside it; each record is checked on
            // the IO dispatcher, one after another.
            val activeNotifications = matchingNotifications.filter { entity ->
                val record = NotificationRecord(
                    entity.id,
                    entity.postTime,
                    entity.meta,
                    entity.packageName,
                    entity.key,
                    entity.content,
                    entity.title,
                    entity.subText,
                    entity.bigText,
                    entity.extra
                )
                withContext(Dispatchers.IO) {
                    isNotificationActive(record, context)
                }
            }
            // Cancellation is keyed by each notification's key and post time.
            val notificationPairs = activeNotifications.map { it.key to it.postTime }

            if (notificationPairs.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    cancelNotifications(notificationListenerService, notificationPairs)
                }
            }
        }

        true
    } catch (e: Exception) {
        CrashReporter.getInstance().recordException(RuntimeException("Failed to mark title group notifications as read: title=$title, packageName=$packageName", e))
        false
    }
}
