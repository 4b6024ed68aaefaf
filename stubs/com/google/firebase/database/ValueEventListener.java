// Stand-in for Firebase Realtime Database (com.google.firebase.database), which is not served. A
// small working replacement: one in-memory tree per process that keeps what is written, answers
// reads from it and tells value listeners of changes on the main thread.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
