/*
 * Declares a binder interface for session operations, most of which take a SessionToken to name
 * the session. It covers lifecycle calls, data queries returning raw Lists, blob reads, listener
 * registration and event logging.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface SessionService extends IInterface {
    void attachEventSink(SessionToken token, EventSink sink, ListenerCallback callback);

    void bindDevice(SessionToken token, DeviceInfo2 deviceInfo);

    void clearData(SessionToken token);

    void closeSession(SessionToken token);

    void disconnect(SessionToken token);

    void enqueueItem(ItemRequest request, SessionToken token);

    SessionState fetchState(SessionToken token);

    void flushPending(SessionToken token);

    String getToken(SessionToken token);

    /**
     * Unlike most methods, logEvent takes no token. The event is described by timestamp, user id
     * and name, with its properties passed as a single string.
     */
    void logEvent(long timestamp, String userId, String eventName, String propertiesJson);

    void pauseSession(SessionToken token);

    List queryByKey(String key, String value, SessionToken token);

    /**
     * queryItems takes no token and, like searchItems, receives limit as a String.
     */
    List queryItems(String type, String id, String limit, boolean includeExtra);

    List queryKeys(String userId, String prefix, String suffix);

    byte[] readBlob(String key, ItemRequest request);

    void registerListener(ListenerRequest request, SessionToken token);

    void reportExtras(Bundle extras, SessionToken token);

    void resetSession(SessionToken token);

    void resumeSession(SessionToken token);

    List searchItems(String query, String limit, boolean includeExtra, SessionToken token);

    void saveList(SessionToken token, List list);

    void unregister(SessionToken token);

    void updateSettings(SettingsUpdate update, SessionToken token);
}
