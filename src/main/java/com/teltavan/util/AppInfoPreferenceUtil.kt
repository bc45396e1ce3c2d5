/*
 * Wraps the app's private "appPrefs" SharedPreferences file with typed get and set pairs for
 * strings, booleans and longs, each addressed by key.
 */
package com.teltavan.util

import android.content.Context
import android.content.SharedPreferences

/**
 * App Info Prefs
 * - String
 * - Boolean
 * - Long
 */
class AppInfoPreferenceUtil(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("appPrefs", Context.MODE_PRIVATE)

    fun getString(key: String, defValue: String?): String {
        return prefs.getString(key, defValue).toString()
    }

    fun setString(key: String, value: String?) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after a set sees the new value.
        prefs.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return prefs.getBoolean(key, defValue)
    }

    fun setBoolean(key: String, defValue: Boolean) {
        prefs.edit().putBoolean(key, defValue).apply()
    }

    fun getLong(key: String, defValue: Long): Long {
        return prefs.getLong(key, defValue)
    }

    fun setLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }
}
