/*
 * Saves the profile's personal color through the view model, shows a snackbar on failure, and
 * starts saving the color test result on success.
 */
package com.teltavan.ui.kiosk.self_test

import com.teltavan.R
import com.teltavan.util.GlobalMethods

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * Saves the personal color to the account, then posts the color test result.
 */
internal class KioskColorTestToneFragmentSubscribeObserverClosure1x5x1(
    private val model: KioskColorTestViewModel,
    private val fragment: KioskColorTestToneFragment,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val profile = fragment.mainViewModel.getProfile()
    // Errors end the flow quietly after the snackbar, without rethrowing to the caller.
    model.putAccountPersonalColor(profile).catch {
      GlobalMethods.makeSnackBarMessage(R.string.error_message_modify_account_fail)
    }.collect {
      fragment.postSaveColorTest()
    }
  }
}
