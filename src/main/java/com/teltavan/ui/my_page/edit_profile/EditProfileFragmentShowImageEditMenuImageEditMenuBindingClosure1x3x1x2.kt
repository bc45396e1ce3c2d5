/*
 * Shows an update-failure snackbar for an error caught from the image update flow; it has the
 * (collector, cause) shape of a Flow.catch action.
 */
package com.teltavan.ui.my_page.edit_profile

import com.teltavan.R
import com.teltavan.data.social.Social
import com.teltavan.util.GlobalMethods
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Surfaces social-profile image update failures except cancellations.
 */
internal class EditProfileFragmentShowImageEditMenuImageEditMenuBindingClosure1x3x1x2 :
    suspend (FlowCollector<Social>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Social>, cause: Throwable) {
        // Cancellation is dropped because it means a stopped coroutine, not a failed request.
        if (cause !is CancellationException) {
            GlobalMethods.makeSnackBarMessage(R.string.error_message_put_social_profile_fail)
        }
    }
}
