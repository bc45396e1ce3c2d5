/*
 * Failure handler for a Google OAuth response flow: it ignores the collector and passes the
 * throwable, cast to Exception, to the fragment's Google sign-in failure handler.
 */
package com.teltavan.ui.sign

import com.teltavan.data.oauth.GoogleOAuthResponse
import kotlinx.coroutines.flow.FlowCollector

class SignInFragmentHandleGoogleSignInSuccessClosure1x1 (
    private val fragment: SignInFragment
) : suspend (FlowCollector<GoogleOAuthResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GoogleOAuthResponse>, e: Throwable) {
        fragment.handleGoogleSignInFailure(e as Exception)
    }
}
