// Stand-in for Firebase Realtime Database's DataSnapshot: a copy of one node of the in-memory tree.
package com.google.firebase.database;

import java.util.List;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String path) {
        List<String> names = DatabaseReference.split(path);
        return new DataSnapshot(DatabaseReference.read(value, names));
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return value;
    }
}
