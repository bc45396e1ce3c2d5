/*
 * Closes the loading dialog when the profile update fails, without logging the error.
 */
package com.teltavan.ui.sign

private fun SetFeedIdFragment.onUpdateAccountProfileError(e: Throwable) {
    loadingDialog.stop()
}
