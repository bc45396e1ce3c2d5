package com.teltavan.ui.my_page.login

import android.content.Context

/**
 * A thin wrapper over the "prefs" shared preferences file opened in private mode. Writes use
 * apply, so they happen in the background.
 */
class LoginPreferenceUtil(context : Context) {
    private val prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)

    fun getString(key: String, defValue: String?): String {
        // A missing key with a null default comes back as the text "null", not as null.
        return prefs.getString(key, defValue).toString()
    }

    fun setString(key : String, value : String?) {
        prefs.edit().putString(key, value).apply()
    }

    fun getBoolean(key : String, defValue: Boolean): Boolean {
        return prefs.getBoolean(key, defValue)
    }

    fun setBoolean(key : String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    /**
     * Removes every key in the file, including "userAgent".
     */
    fun clear() {
        prefs.edit().clear().apply()
    }
}
