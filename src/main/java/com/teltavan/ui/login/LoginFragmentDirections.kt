/*
 * Provides a navigation action, without arguments, that moves from the login screen to the
 * user-registration destination.
 */
package com.teltavan.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.R

class LoginFragmentDirections private constructor() {
  companion object {
    fun actionLoginToLoginUserRegistration(): NavDirections =
        ActionOnlyNavDirections(R.id.action_login_to_loginUserRegistration)
  }
}
