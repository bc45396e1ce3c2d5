// Stand-in for Firebase Realtime Database's DatabaseException: an invalid path or value.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    DatabaseException(String message) {
        super(message);
    }
}
