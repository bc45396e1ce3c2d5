/*
 * Navigation directions from the sign-up profile screen, with one action that takes no arguments
 * and leads to signUpPersonal.
 */
package com.teltavan.ui.sign

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.R

class SignUpProfileFragmentDirections private constructor() {
    companion object {
        fun actionSignUpProfileToSignUpPersonal(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signUpProfile_to_signUpPersonal)
    }
}
