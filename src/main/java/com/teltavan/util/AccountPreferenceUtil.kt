/*
 * Wraps the app-private "prefs" store with typed getters and setters; writes go through apply, so
 * they are saved asynchronously, and clear wipes every key in that store.
 */
package com.teltavan.util

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

class AccountPreferenceUtil(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("prefs", MODE_PRIVATE)

    /**
     * A missing key with a null default comes back as the text "null", not as a Kotlin null.
     */
    fun getString(key: String, defValue: String?) : String {
        return prefs.getString(key, defValue).toString()
    }

    fun setString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String, defValue: Boolean) : Boolean {
        return prefs.getBoolean(key, defValue)
    }

    fun setBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun clear() {
        prefs.edit().clear().apply()
    }
}
