/*
 * Stand-in for Firebase's instance id, which is not served here and whose tokens come from Google's
 * servers. It hands out one random id, made the first time it is asked for in this run of the app.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
