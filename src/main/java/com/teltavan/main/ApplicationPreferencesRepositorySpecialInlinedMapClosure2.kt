/*
 * Turns a stream of stored preferences into a stream of login flags, with one emitted value for
 * each upstream snapshot.
 */
package com.teltavan.main

import androidx.datastore.preferences.core.Preferences
import com.teltavan.main.ApplicationPreferencesRepository.PreferencesKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ApplicationPreferencesRepositorySpecialInlinedMapClosure2(
    private val flow: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A missing IS_LOGGED_IN entry falls back to false, so an empty store emits false.
        flow.collect { preferences ->
            val isLoggedIn = preferences[PreferencesKeys.IS_LOGGED_IN] ?: false
            collector.emit(isLoggedIn)
        }
    }
}
