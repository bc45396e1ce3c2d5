/*
 * Maps each stored preferences snapshot to an ApplicationPreferences through the repository's
 * mapApplicationPreferences and passes the results downstream one by one, in upstream order.
 */
package com.teltavan.main

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ApplicationPreferencesRepositorySpecialInlinedMapClosure(
    private val flow: Flow<Preferences>,
    private val repository: ApplicationPreferencesRepository
) : Flow<ApplicationPreferences> {
    override suspend fun collect(collector: FlowCollector<ApplicationPreferences>) {
        flow
            .collect { preferences ->
                val applicationPreferences = repository.mapApplicationPreferences(preferences)

                // Emitting suspends until the collector has handled the value, so reading upstream
                // waits too.
                collector.emit(applicationPreferences)
            }
    }
}
