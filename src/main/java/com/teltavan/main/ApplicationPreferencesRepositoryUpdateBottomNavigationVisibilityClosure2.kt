/*
 * When run as a suspending edit on mutable preferences, writes the captured visibility flag and
 * overwrites any BOTTOM_NAVIGATION_VISIBILITY value stored earlier.
 */
package com.teltavan.main

import androidx.datastore.preferences.core.MutablePreferences
import com.teltavan.main.ApplicationPreferencesRepository.PreferencesKeys

internal class ApplicationPreferencesRepositoryUpdateBottomNavigationVisibilityClosure2(
    private val isVisible: Boolean
) : suspend (MutablePreferences) -> Unit {
    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesKeys.BOTTOM_NAVIGATION_VISIBILITY] = isVisible
    }
}
