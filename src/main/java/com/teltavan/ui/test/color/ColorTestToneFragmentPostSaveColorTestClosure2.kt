/*
 * Error branch for saving the color test result: whatever the exception, it shows the color-result
 * save failure snackbar and emits nothing to the collector.
 */
package com.teltavan.ui.test.color

import com.teltavan.R
import com.teltavan.data.user_account.Profile
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.FlowCollector

class ColorTestToneFragmentPostSaveColorTestClosure2 : suspend (FlowCollector<Profile>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Profile>, e: Throwable) {
        GlobalMethods.makeSnackBarMessage(R.string.error_message_color_result_save_fail)
    }
}
