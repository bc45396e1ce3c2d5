/*
 * Persists each emitted Boolean as the isLocalCacheCleared app-info preference, overwriting any
 * earlier value.
 */
package com.teltavan.main

import kotlinx.coroutines.flow.FlowCollector

internal object MainActivityClearLocalCacheClosure2 : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        MainActivity.appInfoPrefs.setBoolean("isLocalCacheCleared", value)
    }
}
