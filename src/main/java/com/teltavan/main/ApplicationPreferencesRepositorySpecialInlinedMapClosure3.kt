/*
 * Turns a stream of stored preferences into a stream of bottom navigation visibility flags, with
 * one value for each snapshot.
 */
package com.teltavan.main

import androidx.datastore.preferences.core.Preferences
import com.teltavan.main.ApplicationPreferencesRepository.PreferencesKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ApplicationPreferencesRepositorySpecialInlinedMapClosure3(
    private val flow: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A missing BOTTOM_NAVIGATION_VISIBILITY entry falls back to false, so an empty store
        // emits false.
        flow.collect { preferences ->
            val isVisible = preferences[PreferencesKeys.BOTTOM_NAVIGATION_VISIBILITY] ?: false
            collector.emit(isVisible)
        }
    }
}
