package unnamed

public class SettingsRepository(
    @JvmField public val dataStore: AppStore,
) {
    @JvmField
    public val settingsFlow: ActionStateFlow =
        ActionStateFlow(
            FlowBuilderKt.dataOf(dataStore),
            this,
            10.toByte(),
        )

    /**
     * The holder is filled by the edit action and read only after that action completes.
     */
    public suspend fun readSettings(): Any? {
        val result = ValueHolder()
        StoreAction.await(dataStore, ReadEditAction(result, null, 1.toByte()))
        return result.value
    }

    public suspend fun setPinningUnreadNotification(enabled: Boolean) {
        StoreAction.await(
            dataStore,
            BooleanEditAction(
                enabled,
                null,
                14.toByte(),
            ),
        )
    }

    /**
     * This reset and the other resets differ only in their action code.
     */
    public suspend fun resetPinningUnread() {
        StoreAction.await(dataStore, PreferenceEditAction(2, null, 3.toByte()))
    }

    public suspend fun setFavoriteNotification(enabled: Boolean) {
        StoreAction.await(
            dataStore,
            BooleanEditAction(
                enabled,
                null,
                15.toByte(),
            ),
        )
    }

    public suspend fun resetFavoriteNotification() {
        StoreAction.await(dataStore, PreferenceEditAction(2, null, 4.toByte()))
    }

    public suspend fun setAllReadButtonInNotification(enabled: Boolean) {
        StoreAction.await(
            dataStore,
            BooleanEditAction(
                enabled,
                null,
                16.toByte(),
            ),
        )
    }

    public suspend fun resetAllReadButton() {
        StoreAction.await(dataStore, PreferenceEditAction(2, null, 5.toByte()))
    }

    public suspend fun setUnlimitedArchive(enabled: Boolean) {
        StoreAction.await(
            dataStore,
            BooleanEditAction(
                enabled,
                null,
                17.toByte(),
            ),
        )
    }

    public suspend fun resetUnlimitedArchive() {
        StoreAction.await(dataStore, PreferenceEditAction(2, null, 6.toByte()))
    }

    /**
     * Unlike the settings above, this one has no reset method here.
     */
    public suspend fun setAppWidgetFullFunctionality(request: Boolean) {
        StoreAction.await(
            dataStore,
            BooleanEditAction(
                request,
                null,
                18.toByte(),
            ),
        )
    }

    /**
     * The hide-ad key is not part of settingKeyPairs.
     */
    public suspend fun setHideAd(data: Boolean) {
        StoreAction.await(dataStore, BooleanEditAction(data, null, 19.toByte()))
    }

    public suspend fun isHideAdEnabled(): Boolean {
        // Takes only the first value of the data flow, so later changes are not seen.
        val preferences = StoreAction.firstValue(FlowBuilderKt.dataOf(dataStore)) as StorePreferences
        // Only the key's presence counts, so a stored false still returns true.
        return preferences.preferenceMap.containsKey(PreferenceKey("setting_hide_ad"))
    }

    /**
     * Wraps the shared settingsFlow, so every observer reads the same source.
     */
    public fun observeSettings(): ObserveSettingsFlow = ObserveSettingsFlow(settingsFlow, 3.toByte())

    /**
     * result.value holds whatever FlagEditAction stores, and is read after the edit finishes.
     */
    public suspend fun readSettingFlag(value: Boolean): Any? {
        val result = ValueHolder()
        StoreAction.await(
            dataStore,
            FlagEditAction(
                value,
                result,
                null,
            ),
        )
        return result.value
    }

    public companion object {
        // Each setting key paired with the key of its auto-setting flag.
        @JvmField
        public val settingKeyPairs: List<Any?> =
            ArrayUtils2.listFrom(
                arrayOf(
                    PreferenceKeyPair(PreferenceKey("setting_pinning_unread_notification"), PreferenceKey("setting_pinning_unread_notification_auto_setting")),
                    PreferenceKeyPair(PreferenceKey("setting_favorite_notification"), PreferenceKey("setting_favorite_notification_auto_setting")),
                    PreferenceKeyPair(PreferenceKey("setting_all_read_button_in_notification"), PreferenceKey("setting_all_read_button_in_notification_auto_setting")),
                    PreferenceKeyPair(PreferenceKey("setting_unlimited_archive"), PreferenceKey("setting_unlimited_archive_auto_setting")),
                    PreferenceKeyPair(PreferenceKey("setting_app_widget_full_functionality"), PreferenceKey("setting_app_widget_full_functionality_auto_setting")),
                ),
            )
    }
}
