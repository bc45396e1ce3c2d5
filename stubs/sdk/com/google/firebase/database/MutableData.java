// Stand-in for Firebase Realtime Database's MutableData: the value a transaction reads and replaces.
package com.google.firebase.database;

public class MutableData {
    private Object value;

    MutableData(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /** The value as the given type (whole numbers are kept as Long, also for long); null when there is none. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        if (value == null) return null;
        if (valueType == long.class || valueType == Long.class) return (T) Long.valueOf(((Number) value).longValue());
        return valueType.cast(value);
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
