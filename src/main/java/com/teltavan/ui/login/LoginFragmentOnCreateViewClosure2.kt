/*
 * Coroutine body that hides the bottom navigation bar by writing false to the application's data
 * store.
 */
package com.teltavan.ui.login

import com.teltavan.TeltaVanApplication
import kotlinx.coroutines.CoroutineScope

internal class LoginFragmentOnCreateViewClosure2 internal constructor() : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        TeltaVanApplication.instance.dataStore.setBottomNavVisibility(false)
    }
}
