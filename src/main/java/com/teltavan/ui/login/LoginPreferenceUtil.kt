/*
 * Wraps the app-private SharedPreferences file named "prefs", with string and boolean reads and
 * writes plus a full wipe; writes use apply(), which updates memory at once and disk in the
 * background.
 */
package com.teltavan.ui.login

import android.content.Context
import android.content.SharedPreferences

class LoginPreferenceUtil(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)

    fun getString(key: String, defValue: String?): String {
        // toString() keeps the result non-null even when both the stored value and the default are
        // null.
        return prefs.getString(key, defValue).toString()
    }

    fun setString(key: String, value: String?) {
        // A null value removes the key, as SharedPreferences putString does.
        prefs.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return prefs.getBoolean(key, defValue)
    }

    fun setBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun clear() {
        // Removes every key in this preferences file, not only login entries.
        prefs.edit().clear().apply()
    }
}
