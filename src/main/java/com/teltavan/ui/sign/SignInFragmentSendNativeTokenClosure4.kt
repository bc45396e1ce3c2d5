/*
 * Collector for the credential response of a native token exchange: it saves the credential,
 * records the provider in app preferences, refreshes the API credential and identity header, sets
 * the user agent, starts device registration, and only then checks account status.
 */
package com.teltavan.ui.sign

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.oauth.OAuthCredentialResponse
import com.teltavan.data.oauth.OAuthNativeTokenBody
import com.teltavan.main.MainActivity
import com.teltavan.util.SignatureUtil
import kotlinx.coroutines.flow.FlowCollector

class SignInFragmentSendNativeTokenClosure4(
    private val fragment: SignInFragment,
    private val nativeTokenBody: OAuthNativeTokenBody
) : FlowCollector<OAuthCredentialResponse> {
    // Stores the received credentials, sets up the API headers, then checks the account status
    override suspend fun emit(response: OAuthCredentialResponse) {
        SignatureUtil.updateOAuthCredentialPreference(fragment.requireContext(), response)
        MainActivity.appInfoPrefs.setString("provider", nativeTokenBody.provider)
        AuthorizationAPIs.refreshCredential()
        AuthorizationAPIs.setIdentityHeader(response.identityToken)
        fragment.setUserAgent()
        fragment.asyncDeviceRegister()

        // Called last so the status check runs with the credential, identity header and user agent
        // already in place.
        fragment.registerStatus(nativeTokenBody.provider)
    }
}
