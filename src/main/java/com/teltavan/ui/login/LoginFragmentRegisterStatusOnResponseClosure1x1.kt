/*
 * Coroutine body run after a successful registration: it marks the user as logged in, opens home,
 * then records a sign-in analytics event.
 */
package com.teltavan.ui.login

import androidx.navigation.fragment.findNavController
import com.teltavan.TeltaVanApplication
import com.teltavan.R
import com.teltavan.data.Register
import com.google.firebase.analytics.ktx.logEvent
import kotlinx.coroutines.CoroutineScope

internal class LoginFragmentRegisterStatusOnResponseClosure1x1 internal constructor(
    val fragment: LoginFragment,
    val registerInfo: Register
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is persisted before navigating, so it stays set even if navigation throws.
        TeltaVanApplication.instance.dataStore.setIsLogin(true)

        fragment.findNavController().navigate(R.id.action_global_home)

        fragment.firebaseAnalytics.logEvent("sign_in") {
            param("id", registerInfo.account.id)
            // The agreement flag is sent as text, for example "true" or "false".
            param("hasAgreed", fragment.hasAgreed.toString())
        }
    }
}
