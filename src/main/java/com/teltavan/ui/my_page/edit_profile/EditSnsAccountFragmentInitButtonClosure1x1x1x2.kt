/*
 * Reports a failed save as a snackbar with the put-social-profile error string, ignoring both the
 * collector and the exception's details.
 */
package com.teltavan.ui.my_page.edit_profile

import com.teltavan.R
import com.teltavan.data.social.Social
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.FlowCollector

// Error handler of the save flow: shows a failure message.
internal class EditSnsAccountFragmentInitButtonClosure1x1x1x2 :
    suspend (FlowCollector<Social>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Social>, exception: Throwable) {
        GlobalMethods.makeSnackBarMessage(R.string.error_message_put_social_profile_fail)
    }
}
