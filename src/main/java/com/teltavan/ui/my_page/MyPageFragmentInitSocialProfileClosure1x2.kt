/*
 * Error handler for the profile flow that logs the exception and shows the profile-load failure
 * snackbar.
 */
package com.teltavan.ui.my_page

import com.teltavan.R
import com.teltavan.data.social.Social
import com.teltavan.util.GlobalMethods
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

// Reports a profile load failure unless the flow was cancelled.
class MyPageFragmentInitSocialProfileClosure1x2 : suspend (FlowCollector<Social>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Social>, e: Throwable) {
        // Cancellation happens when the collecting coroutine stops, so it is neither logged nor
        // reported.
        if (e !is CancellationException) {
            Timber.e(e)
            GlobalMethods.makeSnackBarMessage(R.string.error_message_profile_load_fail)
        }
    }
}
