/*
 * Failure handler for the credential exchange: it shows a timeout or generic sign-in failure
 * snackbar and logs the failure with the provider taken from the native token body.
 */
package com.teltavan.ui.sign

import com.teltavan.R
import com.teltavan.data.oauth.OAuthCredentialResponse
import com.teltavan.data.oauth.OAuthNativeTokenBody
import com.teltavan.util.FirebaseAnalyticsUtil
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.FlowCollector
import java.net.SocketTimeoutException

class SignInFragmentSendNativeTokenClosure3(
    private val nativeTokenBody: OAuthNativeTokenBody
) : suspend (FlowCollector<OAuthCredentialResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<OAuthCredentialResponse>, error: Throwable) {
        when(error) {
            is SocketTimeoutException -> {
                GlobalMethods.makeSnackBarMessage(R.string.error_message_sign_in_timeout_fail)
            }
            else -> {
                GlobalMethods.makeSnackBarMessage(R.string.error_message_sign_in_fail)
            }
        }
        // The provider comes from the token body this handler was built with, and an error without
        // a message is logged as the text null.
        FirebaseAnalyticsUtil.logEventFailSignIn(nativeTokenBody.provider, error.message.toString())
    }
}
