/*
 * Coroutine body that hides the bottom navigation bar by writing false to the application's stored
 * visibility setting.
 */
package com.teltavan.ui.my_page.edit_info

import com.teltavan.TeltaVanApplication
import kotlinx.coroutines.CoroutineScope

class EditInfoFragmentOnCreateViewClosure2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TeltaVanApplication.instance.dataStore.setBottomNavVisibility(false)
    }
}
