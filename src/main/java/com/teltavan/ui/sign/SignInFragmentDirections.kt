/*
 * Gives the argument-free action from sign-in to signUpFeedId, carried by its action id alone.
 */
package com.teltavan.ui.sign

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.R

class SignInFragmentDirections private constructor() {
    companion object {
        fun actionSignInToSignUpFeedId(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signIn_to_signUpFeedId)
    }
}
