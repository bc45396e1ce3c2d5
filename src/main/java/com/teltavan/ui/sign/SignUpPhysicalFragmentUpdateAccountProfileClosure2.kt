package com.teltavan.ui.sign

import androidx.navigation.fragment.findNavController
import com.teltavan.data.user_account.Profile
import com.teltavan.util.FirebaseAnalyticsUtil
import kotlinx.coroutines.flow.FlowCollector

internal class SignUpPhysicalFragmentUpdateAccountProfileClosure2(
    private val fragment: SignUpPhysicalFragment,
) : suspend (FlowCollector<Profile>, Throwable?) -> Unit {
    /**
     * The sign-up event is logged and navigation to home runs only when the flow completed
     * without a cause.
     */
    override suspend fun invoke(collector: FlowCollector<Profile>, cause: Throwable?) {
        if (cause != null) return
        FirebaseAnalyticsUtil.logEventSignUp()
        fragment.signViewModel.navigateToHomeAtSignIn(fragment.findNavController())
    }
}
