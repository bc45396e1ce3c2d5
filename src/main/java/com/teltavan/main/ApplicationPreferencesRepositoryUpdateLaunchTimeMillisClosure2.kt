/*
 * When run on mutable preferences, records the captured millisecond timestamp under
 * LAUNCH_TIME_MILLIS and overwrites any value stored before.
 */
package com.teltavan.main

import androidx.datastore.preferences.core.MutablePreferences
import com.teltavan.main.ApplicationPreferencesRepository.PreferencesKeys

internal class ApplicationPreferencesRepositoryUpdateLaunchTimeMillisClosure2(
    private val timeMillis: Long
) : suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesKeys.LAUNCH_TIME_MILLIS] = timeMillis
    }
}
