/*
 * Suspend block that first stores the login flag as true in the data store, then calls
 * setNavigation on the given fragment.
 */
package com.teltavan.ui.my_page.login

import com.teltavan.TeltaVanApplication
import kotlinx.coroutines.CoroutineScope

internal class LoginFragmentRegisterStatusOnResponseClosure1x1(
  private val fragment: LoginFragment
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    TeltaVanApplication.instance.dataStore.setIsLogin(true)
    fragment.setNavigation()
  }
}
