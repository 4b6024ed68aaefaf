/*
 * Holds a data store created when the holder is constructed. One property reference named
 * dataStore is built once for the class and used to resolve the store against the context. The
 * context and name are kept alongside the store.
 */
package unnamed;

import android.content.Context;

public final class DataStoreHolder {
    public static final KPropertyRef[] delegates;
    public final Context context;
    public final DataProvider dataStore;
    public final String name;
    public final ThreadLocal threadLocal = new ThreadLocal();

    static {
        DataStorePropertyRef mutablePropertyReference1Impl = new DataStorePropertyRef(CallableReference.NO_RECEIVER, DataStoreHolder.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        ReflectionFactoryHolder.reflectionFactory.getClass();
        delegates = new KPropertyRef[]{mutablePropertyReference1Impl};
    }

    public DataStoreHolder(Context context, String str) {
        // context and name are assigned before the two DataStoreInitializer objects receive this,
        // so those fields are already set when the initializers get the reference.
        this.context = context;
        this.name = str;
        InterceptorAdapter interceptorAdapter = new InterceptorAdapter(new DataStoreInitializer(this, 0));
        DataStoreInitializer initializer = new DataStoreInitializer(this, 1);
        // createDataStore takes the name, the wrapped initializer 0 and initializer 1; getValue
        // then resolves the store for this context through delegates[0].
        this.dataStore = (DataProvider) NotificationComposables2.createDataStore(str, interceptorAdapter, initializer, 8).getValue(context, delegates[0]);
    }
}
