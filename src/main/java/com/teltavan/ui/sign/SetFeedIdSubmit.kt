/*
 * Submits the validated feed ID to the server while a loading dialog is shown.
 */
package com.teltavan.ui.sign

import com.teltavan.data.social.EditProfileBody
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * 피드아이디를 서버에 저장한다.
 */
private suspend fun SetFeedIdFragment.submitFeedId(){
    loadingDialog.start()
    signViewModel.putUsersSocial(
        EditProfileBody(feedId = validFeedId)
    ).catch {
        // Errors are swallowed after the dialog closes, and emitted values are ignored.
        loadingDialog.stop()
    }.collect {}
}
