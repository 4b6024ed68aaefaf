package unnamed

import android.content.Context
import android.service.notification.StatusBarNotification
import androidx.datastore.preferences.core.booleanPreferencesKey
import data.FILTER_ALL_APPS
import data.KeywordRule
import data.readKeywordRules
import kotlinx.coroutines.flow.first

/**
 * The filter settings the listener reads when it stores a notification. The block filter store
 * and the importance filter store hold a Boolean per package ("pkg") or channel ("pkg:channel").
 */
object FilterSettings {
    private fun channelKey(packageName: String, channelId: String?): String? =
        channelId?.let { "$packageName:$it" }

    /**
     * The package-wide settings: a package set to true in the block filter is blocked (keepForced),
     * set to false never is (keepBlocked); true or false in the importance filter forces important
     * or not important. A matching keyword rule's flags add to these: isExcludeBlock never blocks,
     * isBlock blocks, isImportant and isExcludeImportant force important or not important.
     */
    suspend fun importanceSettings(context: Context, sbn: StatusBarNotification, channelId: String?): AppImportanceSettings {
        val extras = sbn.notification.extras
        val texts = listOf("android.title", "android.text", "android.subText", "android.bigText")
            .mapNotNull { extras.getCharSequence(it)?.toString() }
        return importanceSettings(context, sbn.packageName, texts)
    }

    /** The same settings for a package's notification with these title, text, sub text and big text. */
    suspend fun importanceSettings(context: Context, packageName: String, texts: List<String>): AppImportanceSettings {
        val block = context.blockDataStore.data.first()[booleanPreferencesKey(packageName)]
        val importance = context.notificationDataStore.data.first()[booleanPreferencesKey(packageName)]
        val rules = keywordRules(context, packageName, texts)
        return AppImportanceSettings(
            block == false || rules.any { it.isExcludeBlock },
            block == true || rules.any { it.isBlock },
            importance == true || rules.any { it.isImportant },
            importance == false || rules.any { it.isExcludeImportant },
        )
    }

    /** The keyword rules of this app or of every app whose keyword is in the title, text, sub text or big text. */
    private suspend fun keywordRules(context: Context, packageName: String, texts: List<String>): List<KeywordRule> =
        readKeywordRules(context.keywordDataStore.data.first()).values.filter { rule ->
            (rule.packageName == packageName || rule.packageName == FILTER_ALL_APPS) &&
                texts.any { it.contains(rule.keyword) }
        }

    /** Whether the block filter blocks this notification's channel. */
    suspend fun isBlocked(context: Context, sbn: StatusBarNotification, channelId: String?): Boolean {
        val key = channelKey(sbn.packageName, channelId) ?: return false
        return context.blockDataStore.data.first()[booleanPreferencesKey(key)] == true
    }

    /** The importance filter's setting for a channel, or null when it has none. */
    suspend fun channelImportance(context: Context, packageName: String, channelId: String?): Boolean? {
        val key = channelKey(packageName, channelId) ?: return null
        return context.notificationDataStore.data.first()[booleanPreferencesKey(key)]
    }

    /** "Mark as read when removed from the status bar" (setting_auto_already_read). */
    suspend fun autoReadOnRemoval(context: Context): Boolean =
        SettingsRepository(context).settings.first().autoAlreadyRead
}

/**
 * Classifies a notification as important: the importance filter's setting for its channel when
 * there is one, otherwise important.
 */
object ImportanceClassifier {
    suspend fun isImportant(context: Context, packageName: String, channelId: String?): Boolean =
        FilterSettings.channelImportance(context, packageName, channelId) ?: true

    /**
     * The importance a stored notification is classified with, in buildRecord's order: a priority
     * package or forced important gives IMPORTANT, forced unimportant NOT_IMPORTANT, then its channel.
     */
    suspend fun resolveImportance(context: Context, notification: NotificationEntity): Importance? {
        val texts = listOfNotNull(notification.title, notification.text, notification.subText, notification.bigText)
        val settings = FilterSettings.importanceSettings(context, notification.packageName, texts)
        val important = when {
            PackageMatcher.matches(notification.packageName, PriorityPackages.LIST) || settings.forcedImportant -> true
            settings.forcedUnimportant -> false
            else -> isImportant(context, notification.packageName, notification.channelId)
        }
        return if (important) Importance.IMPORTANT else Importance.NOT_IMPORTANT
    }
}
