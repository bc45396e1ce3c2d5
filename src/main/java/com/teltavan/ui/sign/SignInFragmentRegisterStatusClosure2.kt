/*
 * Failure handler for the profile flow of a sign-in status check: it stops the loading dialog,
 * shows a snackbar, and logs a failed sign-in event for the provider.
 */
package com.teltavan.ui.sign

import com.teltavan.R
import com.teltavan.data.user_account.Profile
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.FlowCollector
import java.net.SocketTimeoutException

class SignInFragmentRegisterStatusClosure2 (
    private val fragment: SignInFragment,
    private val provider: String
) : suspend (FlowCollector<Profile>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Profile>, error: Throwable) {
        fragment.loadingDialog.stop()

        // Timeouts get their own message; every other throwable gets the generic sign-in failure
        // text.
        when(error) {
            is SocketTimeoutException -> {
                GlobalMethods.makeSnackBarMessage(R.string.error_message_sign_in_timeout_fail)
            }
            else -> {
                GlobalMethods.makeSnackBarMessage(R.string.error_message_sign_in_fail)
            }
        }
        // A throwable with no message is logged as the text null, since toString on a null String
        // returns that.
        FirebaseAnalyticsUtil.logEventFailSignIn(provider, error.message.toString())

    }
}
