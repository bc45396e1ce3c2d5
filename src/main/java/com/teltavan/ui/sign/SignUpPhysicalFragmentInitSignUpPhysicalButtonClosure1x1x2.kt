package com.teltavan.ui.sign

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

internal class SignUpPhysicalFragmentInitSignUpPhysicalButtonClosure1x1x2(
    private val fragment: SignUpPhysicalFragment,
) : suspend (FlowCollector<JsonObject>, Throwable?) -> Unit {
    /**
     * The profile is fetched only after a sign-up that succeeded.
     */
    override suspend fun invoke(collector: FlowCollector<JsonObject>, cause: Throwable?) {
        if (cause == null) fragment.updateAccountProfile()
    }
}
