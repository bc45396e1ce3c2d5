/*
 * Collector for Google OAuth responses: each emitted response is repackaged as a native token body
 * with provider google, carrying its access and refresh tokens, and handed to the fragment's
 * sendNativeToken.
 */
package com.teltavan.ui.sign

import com.teltavan.data.oauth.GoogleOAuthResponse
import com.teltavan.data.oauth.OAuthNativeTokenBody
import kotlinx.coroutines.flow.FlowCollector

class SignInFragmentHandleGoogleSignInSuccessClosure1x2(
    private val fragment: SignInFragment
) : FlowCollector<GoogleOAuthResponse> {
    override suspend fun emit(response: GoogleOAuthResponse) {
        val googleNativeToken = OAuthNativeTokenBody(
            "google",
            accessToken = response.accessToken,
            refreshToken = response.refreshToken
        )
        fragment.sendNativeToken(googleNativeToken)
    }
}
