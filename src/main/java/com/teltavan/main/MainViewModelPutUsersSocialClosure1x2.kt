/*
 * Shows the my_page_alert_upload_complete snackbar for every emitted value, null included, without
 * reading the value.
 */
package com.teltavan.main

import com.teltavan.R
import com.teltavan.data.social.Social
import com.teltavan.util.GlobalMethods

import kotlinx.coroutines.flow.FlowCollector

internal object MainViewModelPutUsersSocialClosure1x2 : FlowCollector<Social?> {
  override suspend fun emit(value: Social?) {
    GlobalMethods.makeSnackBarMessage(R.string.my_page_alert_upload_complete)
  }
}
