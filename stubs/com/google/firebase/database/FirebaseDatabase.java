// Stand-in for Firebase Realtime Database (com.google.firebase.database), which is not served. A
// small working replacement: one in-memory tree per process that keeps what is written, answers
// reads from it and tells value listeners of changes on the main thread.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    final Map<String, Object> root = new HashMap<>();

    private FirebaseDatabase() {}

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.normalize(path));
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}
