/*
 * Provides the navigation action from the nickname step to the feed-id step, with no arguments.
 */
package com.teltavan.ui.sign

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.R

class SignUpNickFragmentDirections private constructor() {
  companion object {
    fun actionSignUpNickToSignUpFeedId(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpNick_to_signUpFeedId)
  }
}
