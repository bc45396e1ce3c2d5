/*
 * Reports a social profile load failure with a snackbar; it has the (collector, cause) shape of a
 * Flow.catch action.
 */
package com.teltavan.ui.my_page.edit_profile

import com.teltavan.R
import com.teltavan.data.social.Social
import com.teltavan.util.GlobalMethods
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Surfaces social profile load failures except cancellations.
 */
internal class EditProfileFragmentInitSocialProfileClosure1x2 :
    suspend (FlowCollector<Social>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Social>, cause: Throwable) {
        // Coroutine cancellation surfaces as this exception type, so it is dropped rather than
        // reported as a load failure.
        if (cause !is CancellationException) {
            GlobalMethods.makeSnackBarMessage(R.string.error_message_profile_load_fail)
        }
    }
}
