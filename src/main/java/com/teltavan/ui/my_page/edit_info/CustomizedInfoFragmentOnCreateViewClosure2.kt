/*
 * Suspending body that gets the data store from the application instance returned by getInstance
 * and sets bottom navigation visibility to false.
 */
package com.teltavan.ui.my_page.edit_info

import com.teltavan.TeltaVanApplication
import kotlinx.coroutines.CoroutineScope

class CustomizedInfoFragmentOnCreateViewClosure2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dataStore = TeltaVanApplication.getInstance().dataStore
        dataStore.setBottomNavVisibility(false)
    }
}
