package com.teltavan.ui.sign

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

internal class SignUpPhysicalFragmentInitSignUpPhysicalButtonClosure1x1x2(
    private val fragment: SignUpPhysicalFragment,
) : suspend (FlowCollector<JsonObject>, Throwable?) -> Unit {
    /**
     * Runs on success and failure alike, so the profile is fetched after every sign-up attempt.
     */
    override suspend fun invoke(collector: FlowCollector<JsonObject>, cause: Throwable?) {
        fragment.updateAccountProfile()
    }
}
