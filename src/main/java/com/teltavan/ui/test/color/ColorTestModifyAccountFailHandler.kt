/*
 * Reports a failed account update by showing the modify-account error snackbar; the collector and
 * the exception are both ignored.
 */
package com.teltavan.ui.test.color

import com.teltavan.R
import com.teltavan.util.GlobalMethods
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

class ColorTestModifyAccountFailHandler {
    suspend fun handle(collector: FlowCollector<JsonObject>, e: Throwable) {
        GlobalMethods.makeSnackBarMessage(R.string.error_message_modify_account_fail)
    }
}
