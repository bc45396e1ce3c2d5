/*
 * Gives a typed NavDirections for the action from the feed-id screen to the personal-details
 * screen. It carries no arguments.
 */
package com.teltavan.ui.sign

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.R

class SignUpFeedIdFragmentDirections private constructor() {
  companion object {
    fun actionSignUpFeedIdToSignUpPersonal(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFeedId_to_signUpPersonal)
  }
}
