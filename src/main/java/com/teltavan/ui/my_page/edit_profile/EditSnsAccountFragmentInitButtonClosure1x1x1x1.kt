package com.teltavan.ui.my_page.edit_profile

import com.teltavan.data.social.Social
import kotlinx.coroutines.flow.FlowCollector

// Completion handler of the save flow: hides the loading dialog.
internal class EditSnsAccountFragmentInitButtonClosure1x1x1x1(
    private val fragment: EditSnsAccountFragment
) : suspend (FlowCollector<Social>, Throwable?) -> Unit {

    /**
     * Runs on every termination, including failure and cancellation, so the dialog started for the
     * save is always hidden.
     */
    override suspend fun invoke(collector: FlowCollector<Social>, cause: Throwable?) {
        fragment.loadingDialog.stop()
    }
}
