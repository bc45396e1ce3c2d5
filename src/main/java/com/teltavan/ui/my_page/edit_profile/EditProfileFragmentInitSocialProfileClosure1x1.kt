/*
 * Stops the loading dialog once the social profile flow ends; it has the (collector, cause) shape
 * of a Flow.onCompletion action.
 */
package com.teltavan.ui.my_page.edit_profile

import com.teltavan.data.social.Social
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hides loading indicator when fetching social profile completes.
 */
internal class EditProfileFragmentInitSocialProfileClosure1x1(
    private val fragment: EditProfileFragment,
) : suspend (FlowCollector<Social>, Throwable?) -> Unit {

    /**
     * cause is never read, so success, failure and cancellation all stop the dialog.
     */
    override suspend fun invoke(collector: FlowCollector<Social>, cause: Throwable?) {
        fragment.loadingDialog.stop()
    }
}
