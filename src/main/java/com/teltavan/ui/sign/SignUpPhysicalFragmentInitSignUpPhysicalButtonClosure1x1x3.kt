/*
 * On any failure of the flow it handles, hides the fragment's loading dialog and shows the sign-up
 * failure snackbar; the exception is not rethrown.
 */
package com.teltavan.ui.sign

import com.teltavan.R
import com.teltavan.util.GlobalMethods
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

internal class SignUpPhysicalFragmentInitSignUpPhysicalButtonClosure1x1x3(
    private val fragment: SignUpPhysicalFragment,
) : suspend (FlowCollector<JsonObject>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<JsonObject>, cause: Throwable) {
        fragment.loadingDialog.stop()
        GlobalMethods.makeSnackBarMessage(R.string.error_message_sign_up_fail)
    }
}
