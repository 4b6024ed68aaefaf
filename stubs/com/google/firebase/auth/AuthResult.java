// Stand-in for Firebase Authentication (com.google.firebase.auth), which is not served. A small
// working replacement: anonymous sign-in completes at once with a local user id.
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) { this.user = user; }

    public FirebaseUser getUser() { return user; }
}
