package com.renvivel.perfectlib.makeupcam.template;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * Putting an empty value removes the key instead of storing it.
 */
final class NonEmptyStringMap extends HashMap {

    private LocalizedString owner;

    NonEmptyStringMap(final LocalizedString ownerObj) {
        this.owner = ownerObj;
    }

    /**
     * The cast throws ClassCastException on a non-String value; empty or null removes the key and
     * returns its old value.
     */
    @Override
    public Object put(Object key, Object value) {
        return TextUtils.isEmpty((String) value) ? remove(key) : super.put(key, value);
    }
}
