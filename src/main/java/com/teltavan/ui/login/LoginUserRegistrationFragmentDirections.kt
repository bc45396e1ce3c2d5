/*
 * Builds the navigation action from the user-registration screen to the policy screen. It packs a
 * required url and an optional title into the Bundle the destination reads.
 */
package com.teltavan.ui.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teltavan.R

class LoginUserRegistrationFragmentDirections private constructor() {
  private data class ActionLoginUserRegistrationToLoginUserPolicy(
    val url: String,
    val title: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginUserRegistration_to_loginUserPolicy

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Title defaults to an empty string, so this key is always present.
        result.putString("title", this.title)
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    public fun actionLoginUserRegistrationToLoginUserPolicy(url: String, title: String = ""):
        NavDirections = ActionLoginUserRegistrationToLoginUserPolicy(url, title)
  }
}
