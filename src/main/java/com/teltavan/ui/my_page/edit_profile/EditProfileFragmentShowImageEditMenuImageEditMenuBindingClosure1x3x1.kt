/*
 * Runs in a coroutine scope and sends a profile update through the fragment's view model, then
 * consumes the flow that the update returns.
 */
package com.teltavan.ui.my_page.edit_profile

import com.teltavan.data.social.EditProfileBody
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion

internal class EditProfileFragmentShowImageEditMenuImageEditMenuBindingClosure1x3x1(
    private val fragment: EditProfileFragment,
    private val bottomSheetDialog: BottomSheetDialog,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the image argument is passed, set to an empty string, and any other fields take
        // their constructor defaults.
        val body = EditProfileBody(image = "")

        // Because onCompletion comes before catch, its handler (given the bottom sheet dialog)
        // runs after both success and failure. The catch handler then absorbs upstream errors
        // before collect, and each emitted value goes to a collector holding the fragment.
        fragment.viewModel.putUsersSocial(body)
            .onCompletion(EditProfileFragmentShowImageEditMenuImageEditMenuBindingClosure1x3x1x1(bottomSheetDialog))
            .catch(EditProfileFragmentShowImageEditMenuImageEditMenuBindingClosure1x3x1x2())
            .collect(EditProfileFragmentShowImageEditMenuImageEditMenuBindingClosure1x3x1x3(fragment))
    }
}
