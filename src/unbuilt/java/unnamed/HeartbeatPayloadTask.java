/*
 * Builds or records heartbeat data for a HeartbeatStore, with kind choosing the path when call
 * runs. Kind 0 reads the controller's records and runs a blocking data-store step, then returns
 * the records as a gzipped, Base64-encoded JSON string. Any other kind composes the current
 * user-agent string and runs a blocking data-store step that receives the formatted date, that
 * string and a NameKey, then returns null. Both paths lock the store first and the controller
 * second, so the two branches take the shared locks in the same order.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatPayloadTask implements Callable {
    public final int kind;
    public final HeartbeatStore store;

    public HeartbeatPayloadTask(HeartbeatStore heartbeatStore, int i) {
        this.kind = i;
        this.store = heartbeatStore;
    }

    private final Object buildHeartbeatPayload() throws IOException, JSONException {
        synchronized (this.store) {
            HeartbeatController heartbeatController = (HeartbeatController) this.store.controllerRef.get();
            // The record list is taken before the blocking data-store call below, so the payload
            // is built from the list as it stood at this point.
            ArrayList records = heartbeatController.getRecords();
            synchronized (heartbeatController) {
                DataStoreHolder dataStoreHolder = heartbeatController.dataHolder;
                HeartbeatCallback heartbeatCallback = new HeartbeatCallback(15, heartbeatController);
                AdAudioController.runBlocking(EmptyCoroutineContext.INSTANCE, new BackgroundSuspendLambda(dataStoreHolder, heartbeatCallback, null, 21));
            }
            // Each record becomes an object with its agent string and a JSON array of its used
            // dates, all under a top-level "heartbeats" key beside "version" "2".
            JSONArray jSONArray = new JSONArray();
            for (int i = 0; i < records.size(); i++) {
                HeartBeatResult heartBeatResult = (HeartBeatResult) records.get(i);
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("agent", heartBeatResult.userAgent);
                jSONObject.put("dates", new JSONArray(heartBeatResult.usedDates));
                jSONArray.put(jSONObject);
            }
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("heartbeats", jSONArray);
            jSONObject2.put("version", "2");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The streams nest so bytes flow from JSON to gzip to Base64 to the byte buffer.
            // Closing the inner gzip stream first writes its trailer into the Base64 stream, and
            // closing that stream flushes the last encoded bytes, so the buffer is complete only
            // after both blocks end.
            try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11)) {
                try (GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream)) {
                    gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
                }
            }
            return byteArrayOutputStream.toString("UTF-8");
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, JSONException {
        switch (this.kind) {
            case 0:
                return buildHeartbeatPayload();
            default:
                HeartbeatStore heartbeatStore = this.store;
                synchronized (heartbeatStore) {
                    HeartbeatController heartbeatController = (HeartbeatController) heartbeatStore.controllerRef.get();
                    // The timestamp is read once, inside the store lock, and is later turned into
                    // the date passed to the data-store step.
                    long currentTimeMillis = System.currentTimeMillis();
                    UserAgentInfo userAgentInfo = (UserAgentInfo) heartbeatStore.agentRef.get();
                    SetHolder setHolder = userAgentInfo.holder;
                    Set agentSet;
                    synchronized ((HashSet) setHolder.set) {
                        agentSet = Collections.unmodifiableSet((HashSet) setHolder.set);
                    }
                    boolean isEmpty = agentSet.isEmpty();
                    String str = userAgentInfo.agent;
                    // With an empty set the agent string is used alone. Otherwise a space and the
                    // formatted set are appended, so agent A with a non-empty set yields "A "
                    // followed by formatSet's output.
                    if (!isEmpty) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(str);
                        sb.append(' ');
                        Set formattedSet;
                        synchronized ((HashSet) setHolder.set) {
                            formattedSet = Collections.unmodifiableSet((HashSet) setHolder.set);
                        }
                        str = sb.append(UserAgentInfo.formatSet(formattedSet)).toString();
                    }
                    synchronized (heartbeatController) {
                        String formatDate = HeartbeatController.formatDate(currentTimeMillis);
                        NameKey nameKey = new NameKey(str);
                        DataStoreHolder dataStoreHolder = heartbeatController.dataHolder;
                        // The ClickHandler receives the date, the full agent string and a NameKey
                        // built from that same string, and the controller lock is held until the
                        // blocking call returns.
                        AdAudioController.runBlocking(EmptyCoroutineContext.INSTANCE, new BackgroundSuspendLambda(dataStoreHolder, new ClickHandler(heartbeatController, formatDate, str, nameKey), null, 21));
                    }
                }
                return null;
        }
    }
}
