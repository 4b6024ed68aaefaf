/*
 * Holds static data for an auto-start setting: a single property descriptor and a preference key.
 */
package unnamed;

public abstract class AutoStartPreferences {
    public static final KProperty[] descriptors;

    public static final PreferenceKey autoStartPreferenceKey;

    static {
        // The signature string records a Context parameter and a DataStore result for the
        // autoStartDataStore property.
        KProperty[] kPropertyArr = {new PropertyReference(AutoStartPreferences.class, "autoStartDataStore", "getAutoStartDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
        descriptors = kPropertyArr;

        // The key name is "auto_start"; the other two arguments are passed through to the helper
        // as given.
        autoStartPreferenceKey = NotificationUiUtils.createTextStateWithDefault(4, "auto_start", "autoStart");
    }
}
