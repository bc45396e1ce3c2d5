/*
 * Collector for Naver profile responses: it records the profile email on the sign-up account, then
 * sends the native token it was built with.
 */
package com.teltavan.ui.sign

import com.teltavan.data.oauth.NaverProfileResponse
import com.teltavan.data.oauth.OAuthNativeTokenBody
import kotlinx.coroutines.flow.FlowCollector

class SignInFragmentHandleNaverSignInSuccessClosure1x2(
    private val fragment: SignInFragment,
    private val nativeToken: OAuthNativeTokenBody
) : FlowCollector<NaverProfileResponse> {
    override suspend fun emit(response: NaverProfileResponse) {
        fragment.signViewModel.signUpAccount.email = response.profile.email

        // The token comes from the constructor, not the response, and is sent only after the email
        // has been set.
        fragment.sendNativeToken(nativeToken)
    }
}
