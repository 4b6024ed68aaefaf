// Stand-in for Firebase Authentication (com.google.firebase.auth), which is not served. A small
// working replacement: anonymous sign-in completes at once with a local user id.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;
    private final boolean anonymous;

    FirebaseUser(String uid, boolean anonymous) {
        this.uid = uid;
        this.anonymous = anonymous;
    }

    public String getUid() { return uid; }
    public boolean isAnonymous() { return anonymous; }
}
