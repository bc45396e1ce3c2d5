/*
 * A suspending callback that ignores its CoroutineScope argument and writes false to the
 * application data store's bottom-navigation visibility setting.
 */
package com.teltavan.ui.my_page

import com.teltavan.TeltaVanApplication
import kotlinx.coroutines.CoroutineScope

// Hides the bottom navigation bar
internal class MyPageSelfTestResultOnCreateViewClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dataStore = TeltaVanApplication.getInstance().dataStore
        dataStore.setBottomNavVisibility(false)
    }
}
