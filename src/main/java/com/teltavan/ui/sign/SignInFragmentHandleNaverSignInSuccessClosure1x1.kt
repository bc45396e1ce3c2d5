/*
 * Failure handler for a Naver profile flow that forwards the throwable unchanged to the fragment's
 * Naver sign-in failure handler, leaving the collector unused.
 */
package com.teltavan.ui.sign

import com.teltavan.data.oauth.NaverProfileResponse
import kotlinx.coroutines.flow.FlowCollector

class SignInFragmentHandleNaverSignInSuccessClosure1x1 (
    private val fragment: SignInFragment
) : suspend (FlowCollector<NaverProfileResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<NaverProfileResponse>, e: Throwable) {
        fragment.handleNaverSignInFailure(e)
    }
}
