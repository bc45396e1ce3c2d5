/*
 * Dismisses the image edit bottom sheet when the image update flow ends; it has the shape of a
 * Flow.onCompletion action.
 */
package com.teltavan.ui.my_page.edit_profile

import com.teltavan.data.social.Social
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.FlowCollector

/**
 * Dismisses profile-image menu when image update flow completes.
 */
internal class EditProfileFragmentShowImageEditMenuImageEditMenuBindingClosure1x3x1x1(
    private val bottomSheetDialog: BottomSheetDialog,
) : suspend (FlowCollector<Social>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Social>, cause: Throwable?) {
        // cause is unused, so the sheet closes on success, failure or cancellation alike.
        bottomSheetDialog.dismiss()
    }
}
