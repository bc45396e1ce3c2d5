/*
 * When run on mutable preferences, stores a language choice under the LANGUAGE key by writing its
 * code property rather than the LanguageCode object itself.
 */
package com.teltavan.main

import androidx.datastore.preferences.core.MutablePreferences
import com.teltavan.data.language.LanguageCode
import com.teltavan.main.ApplicationPreferencesRepository.PreferencesKeys

internal class ApplicationPreferencesRepositoryUpdateLanguageClosure2(
    private val language: LanguageCode
) : suspend (MutablePreferences) -> Unit {

    override suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesKeys.LANGUAGE] = language.code
    }
}
