/*
 * Hides the bottom navigation by storing false through the application's data store, ignoring the
 * scope it is given.
 */
package com.teltavan.ui.community

import com.teltavan.TeltaVanApplication
import kotlinx.coroutines.CoroutineScope

class CommunityWriteFragmentOnCreateViewClosure2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dataStore = TeltaVanApplication.getInstance().dataStore
        dataStore.setBottomNavVisibility(false)
    }
}
