// Stand-in for Firebase Realtime Database (com.google.firebase.database), which is not served. A
// small working replacement: one in-memory tree per process that keeps what is written, answers
// reads from it and tells value listeners of changes on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes lock the shared tree, build Map nodes along the path and store deep copies of Map values,
 * but keep other objects as given, where Firebase converts them to plain data; each returned Task
 * is already complete. Value listeners on the path, an ancestor or a descendant are told on the
 * main thread, and onCancelled is never called.
 */
public final class DatabaseReference {
    private static final Map<ValueEventListener, String> listeners = new HashMap<>();
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    static String normalize(String path) {
        return path.replaceAll("^/+|/+$", "").replaceAll("/+", "/");
    }

    public DatabaseReference child(String childPath) {
        String sub = normalize(childPath);
        return new DatabaseReference(database, path.isEmpty() ? sub : path + "/" + sub);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf(47) + 1);
    }

    /** Stores the value (a Map makes children; null removes) and tells the listeners. */
    @SuppressWarnings("unchecked")
    public Task<Void> setValue(Object value) {
        List<ValueEventListener> toTell = new ArrayList<>();
        synchronized (database.root) {
            Map<String, Object> node = database.root;
            String[] parts = path.split("/");
            for (int i = 0; i < parts.length - 1; i++) {
                Object next = node.get(parts[i]);
                if (!(next instanceof Map)) {
                    next = new HashMap<String, Object>();
                    node.put(parts[i], next);
                }
                node = (Map<String, Object>) next;
            }
            if (value == null) node.remove(parts[parts.length - 1]);
            else node.put(parts[parts.length - 1], copy(value));
            for (Map.Entry<ValueEventListener, String> e : listeners.entrySet()) {
                String p = e.getValue();
                if (p.isEmpty() || path.equals(p) || path.startsWith(p + "/") || p.startsWith(path + "/")) {
                    toTell.add(e.getKey());
                }
            }
        }
        for (ValueEventListener listener : toTell) tell(listener);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public Task<DataSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (database.root) {
            // The map is keyed by listener, so one listener keeps only the last path it was added
            // on, unlike Firebase, where one listener can watch several references.
            listeners.put(listener, path);
        }
        tell(listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (database.root) {
            listeners.remove(listener);
        }
    }

    private void tell(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String p;
            synchronized (database.root) {
                p = listeners.get(listener);
            }
            if (p != null) listener.onDataChange(new DatabaseReference(database, p).snapshot());
        });
    }

    @SuppressWarnings("unchecked")
    DataSnapshot snapshot() {
        synchronized (database.root) {
            Object node = database.root;
            if (!path.isEmpty()) {
                for (String part : path.split("/")) {
                    node = node instanceof Map ? ((Map<String, Object>) node).get(part) : null;
                }
            }
            return new DataSnapshot(getKey(), copy(node));
        }
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object value) {
        if (!(value instanceof Map)) return value;
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
            out.put(e.getKey(), copy(e.getValue()));
        }
        return out;
    }
}
