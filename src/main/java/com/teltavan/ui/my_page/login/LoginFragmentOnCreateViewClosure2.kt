/*
 * Suspend block that sets bottom navigation visibility to false in the application data store.
 */
package com.teltavan.ui.my_page.login

import com.teltavan.TeltaVanApplication
import kotlinx.coroutines.CoroutineScope

internal class LoginFragmentOnCreateViewClosure2 : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    TeltaVanApplication.instance.dataStore.setBottomNavVisibility(false)
  }
}
