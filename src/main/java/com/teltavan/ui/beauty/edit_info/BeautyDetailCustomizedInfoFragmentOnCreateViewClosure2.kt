/*
 * A suspend function object that, when run in a coroutine, passes false to the application data
 * store's setBottomNavVisibility.
 */
package com.teltavan.ui.beauty.edit_info

import com.teltavan.TeltaVanApplication
import kotlinx.coroutines.CoroutineScope

internal class BeautyDetailCustomizedInfoFragmentOnCreateViewClosure2: suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TeltaVanApplication.instance.dataStore.setBottomNavVisibility(false)
    }
}
