package com.teltavan.ui.kiosk.self_test

import com.teltavan.R
import com.teltavan.data.user_account.Profile
import com.teltavan.util.GlobalMethods

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error Handler for catching error while saving color test result of customers.
 */
internal class KioskColorTestToneFragmentPostSaveColorTestClosure2 : suspend (FlowCollector<Profile>, Throwable) -> Unit {

  /**
   * Swallows the error: nothing is emitted to the collector and the flow ends quietly.
   */
  override suspend fun invoke(
    collector: FlowCollector<Profile>,
    e: Throwable,
  ) {
    // The only effect is a snackbar, so the page stays and isFinished remains false.
    GlobalMethods.makeSnackBarMessage(R.string.error_message_color_result_save_fail)
  }
}
