/*
 * Provides the navigation action, with no arguments, from the personal-info sign-up step to the
 * physical-info step.
 */
package com.teltavan.ui.sign

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.R

class SignUpPersonalFragmentDirections private constructor() {
  companion object {
    fun actionSignUpPersonalToSignUpPhysical(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpPersonal_to_signUpPhysical)
  }
}
