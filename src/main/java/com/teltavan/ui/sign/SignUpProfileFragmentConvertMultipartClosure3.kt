/*
 * Handles a successful upload response by taking the first returned image URL and setting it on
 * the sign-up profile binding and on the view model's account profile, so the preview and the
 * saved profile match. The loading dialog is stopped only after both are set.
 */
package com.teltavan.ui.sign

import com.teltavan.data.image.ImageUploadResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SignUpProfileFragmentConvertMultipartClosure3(
    private val fragment: SignUpProfileFragment,
) : FlowCollector<ImageUploadResponse> {

    override suspend fun emit(value: ImageUploadResponse) {
        with(fragment) {
            with(signUpProfileBinding) {
                setImage(value.images.first().url)
            }
            with(signViewModel) {
                signUpAccount.profile.image = value.images.first().url
            }
            loadingDialog.stop()
        }

    }

}
