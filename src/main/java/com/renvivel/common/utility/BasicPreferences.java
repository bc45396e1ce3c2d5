/*
 * Gives ForwardingSharedPreferences its backing SharedPreferences: either a database-backed
 * instance passed in, or one from AsyncSharedPreferences.open for the given name. getPreferences
 * and delegate both return that same instance.
 */
package com.renvivel.common.utility;

import android.content.SharedPreferences;

public class BasicPreferences extends ForwardingSharedPreferences {
    private final SharedPreferences preferences;

    public BasicPreferences(final DatabaseSharedPreferences preferences) {
        this.preferences = preferences;
    }

    public BasicPreferences(final String name) {
        this.preferences = AsyncSharedPreferences.open(name);
    }

    @Override
    protected final SharedPreferences getPreferences() {
        return this.preferences;
    }

    @Override
    protected Object delegate() {
        return this.preferences;
    }
}
