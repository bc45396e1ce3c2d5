/*
 * Clears height and weight, marks the terms as agreed, shows the loading dialog and submits the
 * sign-up flow. On a clean completion it calls updateAccountProfile; on an error it hides the
 * dialog and shows a failure snackbar.
 */
package com.teltavan.ui.sign

import com.teltavan.R
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion

// Submits the sign-up without height and weight
internal class SignUpPhysicalFragmentInitSignUpPhysicalButtonClosure2x1(
    private val fragment: SignUpPhysicalFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            with(signViewModel.signUpAccount.profile) {
                this.height = null
                this.weight = null
                this.agreed = 1
            }

            loadingDialog.start()

            // onCompletion sits upstream of catch, so it receives a failure as its cause and skips
            // the profile update when sign-up fails.
            signViewModel.putAccountSignUp()
                .onCompletion { cause -> if (cause == null) updateAccountProfile() }
                .catch {
                    loadingDialog.stop()
                    GlobalMethods.makeSnackBarMessage(R.string.error_message_sign_up_fail)
                }
                .collect()
        }
    }
}
