package com.teltavan.ui.home.color_test.request_beauty

import com.teltavan.TeltaVanApplication
import kotlinx.coroutines.CoroutineScope

// Hides the bottom navigation bar while the request screen is shown
internal class RequestBeautiesFragmentOnCreateViewClosure2 : suspend (CoroutineScope) -> Unit {
    /**
     * Runs as a coroutine body; the flag is written through the application's data store, so it
     * outlasts this fragment until something sets it back.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        TeltaVanApplication.instance.dataStore.setBottomNavVisibility(false)
    }
}
