/*
 * Error handler for the profile-update flow. It hides the loading dialog and shows the sign-up
 * failure snackbar, and it does not rethrow the cause, so collection ends normally.
 */
package com.teltavan.ui.sign

import com.teltavan.R
import com.teltavan.data.user_account.Profile
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.FlowCollector

internal class SignUpPhysicalFragmentUpdateAccountProfileClosure3(
    private val fragment: SignUpPhysicalFragment,
) : suspend (FlowCollector<Profile>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Profile>, cause: Throwable) {
        fragment.loadingDialog.stop()
        GlobalMethods.makeSnackBarMessage(R.string.error_message_sign_up_fail)
    }
}
