/*
 * Holds a single store delegate created once per class load, plus the property reference used to
 * look it up. The getter resolves the store for a given Context through that delegate.
 */
package unnamed;

import android.content.Context;

public abstract class SettingDataStore {
    public static final PropertyRef[] delegatedProperties = {new PropertyReference(SettingDataStore.class, "settingDataStore", "getSettingDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final DataStoreDelegate settingDataStoreDelegate = NotificationUiUtils.createFilteredTextState("com.cylano.app.notification_organizer_preferences", "setting", SettingMigrations.INSTANCE);

    public static final AppStore getSettingDataStore2(Context context) {
        // getClass acts as a null check, so a null context fails before the delegate is used.
        context.getClass();
        PropertyRef property = SettingDataStore.delegatedProperties[0];
        // Always passes delegatedProperties[0], the only entry.
        return (AppStore) SettingDataStore.settingDataStoreDelegate.getValue(context, property);
    }
}
