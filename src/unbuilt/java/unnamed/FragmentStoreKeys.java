/*
 * Declares the property reference for a context's fragment DataStore delegate and a key named
 * "fragment" made by ComposerUtils.createKey.
 */
package unnamed;

public abstract class FragmentStoreKeys {

    public static final KPropertyRef[] fragmentDataStoreProperties = {
            new DelegatedPropertyRef(FragmentStoreKeys.class, "fragmentDataStore", "getFragmentDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)
    };

    public static final FragmentKeyName fragmentKey = ComposerUtils.createKey(4, "fragment", "fragment");

}
