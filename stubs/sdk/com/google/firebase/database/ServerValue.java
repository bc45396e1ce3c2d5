// Stand-in for Firebase Realtime Database's ServerValue: increment(delta) is a placeholder that
// DatabaseReference.setValue replaces with the stored number plus delta, read and written in one step.
package com.google.firebase.database;

public class ServerValue {
    private final long delta;

    private ServerValue(long delta) {
        this.delta = delta;
    }

    public static Object increment(long delta) {
        return new ServerValue(delta);
    }

    Object addTo(Object current) {
        return (current instanceof Number ? ((Number) current).longValue() : 0L) + delta;
    }
}
