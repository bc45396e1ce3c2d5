/*
 * Coroutine body that hides the bottom navigation by storing false in the application's data
 * store.
 */
package com.teltavan.ui.community.detail

import com.teltavan.TeltaVanApplication
import kotlinx.coroutines.CoroutineScope

internal class CommunityDetailFragmentOnCreateViewClosure2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        TeltaVanApplication.instance.dataStore.setBottomNavVisibility(false)
    }
}
