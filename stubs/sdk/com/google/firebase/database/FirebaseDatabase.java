// Stand-in for Firebase Realtime Database (not served here): one in-memory tree per process that really stores
// what is written and answers reads from it. The tree starts empty, as a new database does.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /** The whole tree: nested maps of child name to value; leaves are strings, booleans, longs, doubles. */
    final Map<String, Object> root = new LinkedHashMap<>();

    private FirebaseDatabase() {}

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.split(path));
    }
}
