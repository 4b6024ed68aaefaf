/*
 * Static metadata for a delegated property whose getter returns a DataStore for a Context, plus a
 * key created for the auto-start setting.
 */
package unnamed;

public abstract class DataStoreDelegates {
   public static final KPropertyRef[] properties = {new DelegatedPropertyRef(DataStoreDelegates.class, "autoStartDataStore",
         "getAutoStartDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
   public static final FragmentKeyName autoStartKey = NameKeyFactory.create(4, "auto_start", "autoStart");
}
