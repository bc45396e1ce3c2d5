package com.teltavan.ui.sign

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion

// Submits the sign-up with the entered height and weight
internal class SignUpPhysicalFragmentInitSignUpPhysicalButtonClosure1x1(
    private val fragment: SignUpPhysicalFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            with(signViewModel.signUpAccount.profile) {
                // toInt throws NumberFormatException on empty or non-numeric input, before the
                // loading dialog starts.
                this.height = signUpPhysicalBinding.etSignUpPhysicalHeight.text.toString().toInt()
                this.weight = signUpPhysicalBinding.etSignUpPhysicalWeight.text.toString().toInt()
                this.agreed = 1
            }

            loadingDialog.start()

            // Completion runs before catch in this chain; it fetches the profile only after a
            // sign-up that succeeded.
            signViewModel.putAccountSignUp()
                .onCompletion(SignUpPhysicalFragmentInitSignUpPhysicalButtonClosure1x1x2(fragment))
                .catch(SignUpPhysicalFragmentInitSignUpPhysicalButtonClosure1x1x3(fragment))
                .collect()
        }
    }
}
