package com.teltavan.ui.my_page.favorite

import com.teltavan.TeltaVanApplication

import kotlinx.coroutines.CoroutineScope

/**
 * Runs as a suspend block inside a coroutine scope; the scope argument itself is not used.
 */
internal class FavoriteBeautiesFragmentOnCreateViewClosure2 : suspend (CoroutineScope) -> Unit {
    // Hides the bottom navigation while the favorites screen is shown
    override suspend fun invoke(scope: CoroutineScope) {
        TeltaVanApplication.instance.dataStore.setBottomNavVisibility(false)
    }
}
