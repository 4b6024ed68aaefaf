/*
 * Builds the widget display settings for one instance from stored preferences and the premium
 * status. buildConfig reads one preferences snapshot and passes it through resolveTapAction, which
 * may write missing tap-action keys. parseConfig then turns raw keys into typed values with
 * defaults, and buildConfig masks premium-only features back to free defaults when the user is not
 * premium. packageNames looks up the per-instance target package set, and buildPackageNameMap
 * applies it to many instance ids from one snapshot, while the companion holds the key names these
 * methods share.
 */
package unnamed

import java.io.IOException

class NotificationConfigReader(
    val context: DataProvider,
    val settingsSource: CoroutineDispatcher2,
) {
    val cache = ValueCache(7, MultiStateSuspendLambda(this, null, 17))

    /**
     * Each source is read once through firstOrNull, so the result is a snapshot, and the casts
     * assume each source emits a value of the expected type.
     */
    suspend fun buildConfig(instanceId: Int): WidgetLoadResult {
        val configPrefs = firstOrNull(createDataState(context))
        val settings = resolveTapAction(configPrefs as EventEmitter)
        val isPremium = (firstOrNull(settingsSource) as PremiumStatus).isPremium
        val parsedConfig = parseConfig(settings, isPremium)
        // Free users get fixed defaults here even though parseConfig already read the stored
        // values; for example, a stored non-default opacity with isPremium false still yields the
        // transparency of OPACITY_100.
        val widgetOpacity = if (isPremium) parsedConfig.backgroundOpacity else WidgetOpacity.OPACITY_100
        val isSettingShortcutEnabled = isPremium && parsedConfig.isSettingShortcutEnabled
        val maxLine = if (isPremium) parsedConfig.textMaxLine else TextMaxLine.LINES_1
        val textSize = if (isPremium) parsedConfig.textSize else TextSize.DEFAULT
        // The index and divider flags pass through whatever the premium status, while the colors
        // were already forced to defaults in parseConfig for non-premium users; targetIds comes
        // from the migrated preferences for this instanceId.
        return WidgetLoadResult(
            widgetBackgroundTransparency = widgetOpacity.transparency,
            isSettingShortcutEnabled = isSettingShortcutEnabled,
            isShowNotificationIndexEnabled = parsedConfig.isShowNotificationIndexEnabled,
            isShowAllReadEnabled = isPremium && parsedConfig.isShowAllReadButtonEnabled,
            isShowNotificationListDividerEnabled = parsedConfig.isShowNotificationListDividerEnabled,
            widgetTextMaxLine = maxLine.lines,
            widgetTextSize = textSize.size,
            contentColor = parsedConfig.contentColor,
            backgroundColor = parsedConfig.backgroundColor,
            tapAction = parsedConfig.appliedTapAction,
            isPinChecked = isPremium && parsedConfig.isPinEnabled,
            targetIds = packageNames(settings, instanceId),
        )
    }

    /**
     * One preferences snapshot serves every id, so all entries agree; an id with no usable names
     * maps to null, duplicate ids collapse into one entry, and an empty collection gives an empty
     * map.
     */
    suspend fun buildPackageNameMap(validIds: Collection<Int>): Map<Int, Set<*>?> {
        val config = firstOrNull(createDataState(context)) as EventEmitter
        return validIds.associateWith { key -> packageNames(config, key) }
    }

    // Writes the tap action keys when they are missing; a failed write keeps the given preferences.
    suspend fun resolveTapAction(configPrefs: EventEmitter): EventEmitter {
        val keyTapAction = NameKey(KEY_NOTIFICATION_TAP_ACTION)
        val keyOpenApp = NameKey(OPEN_APP)
        val keyIconTapPinEnabled = NameKey(ICON_TAP_PIN_ENABLED)
        val keyIconTapAction = NameKey(ICON_TAP_ACTION)

        // A key counts as missing when it is absent or stored under another type, since the safe
        // cast then yields null.
        val needUpdateTapAction = (configPrefs.asMap()[keyTapAction] as? String) == null
        val needUpdateShortcutIcon = (configPrefs.asMap()[keyIconTapPinEnabled] as? Boolean) == null
        // Either gap triggers the whole migration; when both keys are present, the preferences
        // come back untouched and nothing is written.
        return if (needUpdateTapAction || needUpdateShortcutIcon) {
            try {
                // The value returned by collectWith with TapActionMigration, cast to EventEmitter,
                // replaces the caller's preferences.
                collectWith(
                    context,
                    TapActionMigration(keyTapAction, this, keyOpenApp, keyIconTapPinEnabled, keyIconTapAction, null)
                ) as EventEmitter
            } catch (e: IOException) {
                // Only IOException is caught, so any other failure propagates to the caller of
                // buildConfig.
                configPrefs
            }
        } else {
            configPrefs
        }
    }

    /**
     * Shared preference key names; the two target package keys are combined with the instance id
     * through safeParse, so each instance has its own entries.
     */
    companion object {
        const val OPEN_APP = "open_app_directly"
        const val ICON_TAP_ACTION = "icon_tap_action"

        const val SHOW_ALL_READ_BUTTON = "show_all_read_button"
        const val SHOW_NOTIFICATION_INDEX = "show_notification_index"
        const val SHOW_NOTIFICATION_LIST_DIVIDER = "show_notification_list_divider"
        const val TEXT_MAX_LINE = "text_max_line"
        const val TEXT_SIZE = "text_size"

        const val BACKGROUND_COLOR = "background_color"
        const val BACKGROUND_OPACITY = "background_opacity"
        const val CONTENT_COLOR = "content_color"
        const val SETTING_SHORTCUT_ENABLED = "setting_shortcut_enabled"
        const val ICON_TAP_PIN_ENABLED = "icon_tap_pin_enabled"

        const val KEY_NOTIFICATION_TAP_ACTION = "notification_tap_action"

        /**
         * The plural key holds a string set, and the singular key holds one string that
         * packageNames reads only as a fallback.
         */
        internal const val TARGET_PACKAGE_NAMES_KEY_NAME = "target_package_names_"
        private const val TARGET_PACKAGE_NAME_KEY_NAME = "target_package_name_"

        @JvmStatic
        fun packageNamesKey(instanceId: Int): NameKey {
            return NameKey(
                safeParse(instanceId, TARGET_PACKAGE_NAMES_KEY_NAME)
            )
        }

        @JvmStatic
        fun packageNameKey(instanceId: Int): NameKey {
            return NameKey(
                safeParse(instanceId, TARGET_PACKAGE_NAME_KEY_NAME)
            )
        }

        // Prefers the non-blank entries of the set key, then the single legacy key.
        @JvmStatic
        fun packageNames(config: EventEmitter, instanceId: Int): Set<*>? {
            // Blank entries are dropped, and a set that ends up empty counts as missing: for
            // example, a set of two blank strings falls through to the single key, and a blank
            // single value then gives null.
            return (config.asMap()[packageNamesKey(instanceId)] as? Set<*>)
                ?.filter { !(it as String).isBlank() }
                ?.toSet()
                ?.takeIf { it.isNotEmpty() }
                ?: (config.asMap()[packageNameKey(instanceId)] as? String)
                    ?.takeIf { !it.isBlank() }
                    ?.let { setOf(it) }
        }

        @JvmStatic
        fun parseConfig(configPrefs: EventEmitter, isPremium: Boolean): NotificationConfig {
            val tapAction = configPrefs.asMap()[NameKey(KEY_NOTIFICATION_TAP_ACTION)] as? String
            val openApp = configPrefs.asMap()[NameKey(OPEN_APP)] as? Boolean
            // A stored tap action matching a WidgetSettings key wins; otherwise the legacy flag
            // picks DIRECT_OPEN_NOTIFICATION only when it is true, and OPEN_APP when it is false
            // or absent.
            val action = WidgetSettings.entries
                .find { it.key == tapAction }
                ?: if (openApp == true) {
                    // Falls back to the legacy open-app flag.
                    WidgetSettings.DIRECT_OPEN_NOTIFICATION
                } else {
                    WidgetSettings.OPEN_APP
                }
            // Colors come from the preferences only for premium users, and fall back to the
            // default ARGB values when absent or not an Int.
            val contentColor = if (isPremium) {
                configPrefs.asMap()[NameKey(CONTENT_COLOR)] as? Int
                    ?: Conversions.toArgb(ArgbColor.contentDefault)
            } else {
                Conversions.toArgb(ArgbColor.contentDefault)
            }
            val backgroundColor = if (isPremium) {
                configPrefs.asMap()[NameKey(BACKGROUND_COLOR)] as? Int
                    ?: Conversions.toArgb(ArgbColor.backgroundDefault)
            } else {
                Conversions.toArgb(ArgbColor.backgroundDefault)
            }
            // A value matching no entry key falls back to OPACITY_100; the line-count and
            // text-size lookups below follow the same pattern with LINES_1 and DEFAULT.
            val backgroundOpacity =
                (configPrefs.asMap()[NameKey(BACKGROUND_OPACITY)] as? String).let {
                    return@let WidgetOpacity.entries.find { opacity ->
                        opacity.key == it
                    } ?: WidgetOpacity.OPACITY_100
                }
            // Defaults differ by flag: the shortcut and divider flags default to true, while the
            // all-read and index flags default to false.
            val isSettingShortcutEnabled = (configPrefs.asMap()[NameKey(SETTING_SHORTCUT_ENABLED)] as? Boolean) ?: true
            // tapAction keeps the stored choice, while appliedTapAction is what takes effect,
            // which is always OPEN_APP for non-premium users.
            val appliedTapAction = if (isPremium) action else WidgetSettings.OPEN_APP
            // The boolean key wins; without it the legacy action string decides, giving true when
            // that string is absent or equals pin, and false for any other stored value.
            val isPinEnabled = (configPrefs.asMap()[NameKey(ICON_TAP_PIN_ENABLED)] as? Boolean)
                ?: ((configPrefs.asMap()[NameKey(ICON_TAP_ACTION)] as? String).let {
                    it == null || it == "pin"
                })
            val isShowAllReadButtonEnabled =
                (configPrefs.asMap()[NameKey(SHOW_ALL_READ_BUTTON)] as? Boolean) ?: false
            val isShowNotificationIndexEnabled = (configPrefs.asMap()[NameKey(SHOW_NOTIFICATION_INDEX)] as? Boolean) ?: false
            val isShowNotificationListDividerEnabled = (configPrefs.asMap()[NameKey(SHOW_NOTIFICATION_LIST_DIVIDER)] as? Boolean) ?: true
            val textMaxLine =
                (configPrefs.asMap()[NameKey(TEXT_MAX_LINE)] as? String).let {
                    return@let TextMaxLine.entries.find { pair ->
                        pair.key == it
                    } ?: TextMaxLine.LINES_1
                }
            val textSize = (configPrefs.asMap()[NameKey(TEXT_SIZE)] as? String).let {
                return@let TextSize.entries.find { pair ->
                    pair.key == it
                } ?: TextSize.DEFAULT
            }
            return NotificationConfig(
                contentColor = contentColor,
                backgroundColor = backgroundColor,
                backgroundOpacity = backgroundOpacity,
                isSettingShortcutEnabled = isSettingShortcutEnabled,
                tapAction = action,
                appliedTapAction = appliedTapAction,
                isPinEnabled = isPinEnabled,
                isShowAllReadButtonEnabled = isShowAllReadButtonEnabled,
                isShowNotificationIndexEnabled = isShowNotificationIndexEnabled,
                isShowNotificationListDividerEnabled = isShowNotificationListDividerEnabled,
                textMaxLine = textMaxLine,
                textSize = textSize,
            )
        }
    }
}
