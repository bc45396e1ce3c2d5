/*
 * Error handler for the profile update flow. It ignores the thrown error itself and only shows the
 * account-modification failure snackbar to the user.
 */
package com.teltavan.ui.my_page.edit_info

import com.teltavan.R
import com.teltavan.data.user_account.Profile
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.FlowCollector

class EditInfoFragmentPostAccountsProfileClosure2 : suspend (FlowCollector<Profile>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Profile>, throwable: Throwable) {
        GlobalMethods.makeSnackBarMessage(R.string.error_message_modify_account_fail)
    }
}
