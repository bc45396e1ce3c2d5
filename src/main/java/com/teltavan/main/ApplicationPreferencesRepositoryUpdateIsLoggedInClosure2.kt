/*
 * When run as a suspending edit on mutable preferences, writes the captured login flag and
 * replaces any earlier IS_LOGGED_IN entry.
 */
package com.teltavan.main

import androidx.datastore.preferences.core.MutablePreferences
import com.teltavan.main.ApplicationPreferencesRepository.PreferencesKeys

internal class ApplicationPreferencesRepositoryUpdateIsLoggedInClosure2(
    private val isLoggedIn: Boolean
) : suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesKeys.IS_LOGGED_IN] = isLoggedIn
    }
}
