/*
 * Reads user preferences from a data provider. The permission type is resolved by matching the
 * stored analytics install cohort against PermissionType keys. The other reads run a block over
 * the store through collectWith and then return the value of a fresh result holder.
 */
package unnamed

class UserPreferenceRepository(val dataStore: DataProvider) {

    suspend fun getPermissionType(): PermissionType? {
        val data = this.dataStore.getData()
        // The !! throws if no first snapshot is available.
        val result = NotificationUtils2.firstOrNull(data)!!
        val cohortValue = result.get(analyticsInstallCohortKey) as String?
        var match: PermissionType? = null
        for (entry in PermissionType.entries) {
            if (entry.key == cohortValue) {
                match = entry
                break
            }
        }
        // No stored cohort, or a cohort that equals no entry key, yields LEGACY_MIGRATED.
        return match ?: PermissionType.LEGACY_MIGRATED
    }

    suspend fun readPreference(name: String): Any {
        val key = ComposerHelper.keyFor(name)
        val result = BooleanResult()
        // The key is built from the name before collecting, whereas readPreferenceRaw passes the
        // raw name to its block.
        collectWith(this.dataStore, SuspendTask3(this, key, result, null, 0))
        return result.value
    }

    suspend fun readPreferenceRaw(name: String): Any {
        val result = BooleanResult()
        collectWith(this.dataStore, WritePreferenceBlock(name, result, null, 0))
        return result.value
    }

    suspend fun readAllPreferences() = run {
        val holder = BackupSettingsHolder()
        collectWith(this.dataStore, AppTaskContinuation(holder, null, 6))
        holder.value
    }

    companion object {
        val analyticsInstallCohortKey = NameKey("analytics_install_cohort")
        val pendingPermissionTypeKey = NameKey("pending_permission_type")
        val pendingPermissionEntryPointKey = NameKey("pending_permission_entry_point")
        val pendingPermissionRequestedAtKey = NameKey("pending_permission_requested_at")
        val pendingPermissionWasGrantedKey = NameKey("pending_permission_was_granted")
    }
}
