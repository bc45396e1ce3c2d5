/*
 * Completion handler for the credential flow that stops the fragment's loading dialog whether the
 * flow ended normally, with a null cause, or with an error.
 */
package com.teltavan.ui.sign

import com.teltavan.data.oauth.OAuthCredentialResponse
import kotlinx.coroutines.flow.FlowCollector

class SignInFragmentSendNativeTokenClosure2(
    private val fragment: SignInFragment
) : suspend (FlowCollector<OAuthCredentialResponse>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<OAuthCredentialResponse>, e: Throwable?) {
        fragment.loadingDialog.stop()
    }
}
