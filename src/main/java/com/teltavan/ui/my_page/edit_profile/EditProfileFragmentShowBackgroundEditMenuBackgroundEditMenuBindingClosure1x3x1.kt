/*
 * Sends a profile update with only the background field set. On success it binds the returned
 * social and shows a default-background message, on failure it shows an error snackbar, and it
 * dismisses the bottom sheet either way.
 */
package com.teltavan.ui.my_page.edit_profile

import com.teltavan.R
import com.teltavan.data.social.EditProfileBody
import com.teltavan.data.social.Social
import com.teltavan.util.GlobalMethods
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

/**
 * Applies default background update and dismisses bottom sheet when flow completes.
 */
internal class EditProfileFragmentShowBackgroundEditMenuBackgroundEditMenuBindingClosure1x3x1(
    private val fragment: EditProfileFragment,
    private val bottomSheetDialog: BottomSheetDialog,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // onCompletion sits before catch, so it also sees upstream errors and failures thrown from
        // the collector below, and the sheet closes in every outcome; catch handles only upstream
        // errors, not ones raised in emit.
        fragment.viewModel.putUsersSocial(EditProfileBody(background = ""))
            .onCompletion { bottomSheetDialog.dismiss() }
            .catch { cause ->
                if (cause !is CancellationException) {
                    // Cancellation is excluded so that a cancelled collection shows no error.
                    GlobalMethods.makeSnackBarMessage(R.string.error_message_put_social_profile_fail)
                }
            }
            .collect(object : FlowCollector<Social> {
                override suspend fun emit(value: Social) {
                    fragment.binding.social = value
                    GlobalMethods.makeSnackBarMessage(R.string.my_page_alert_changed_default_background)
                }
            })
    }
}
