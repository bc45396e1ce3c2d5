/*
 * Error handler for the save request flow. A thrown error only shows the account-modification
 * failure snackbar, and nothing is emitted to the collector.
 */
package com.teltavan.ui.my_page.edit_info

import com.teltavan.R
import com.teltavan.util.GlobalMethods
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class EditInfoFragmentSetSaveOnClickListenerClosure1x1x1 : suspend (FlowCollector<JsonObject>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<JsonObject>, throwable: Throwable) {
        GlobalMethods.makeSnackBarMessage(R.string.error_message_modify_account_fail)
    }
}
