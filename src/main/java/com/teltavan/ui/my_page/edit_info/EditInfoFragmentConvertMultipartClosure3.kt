/*
 * Collects an image upload response. It shows the first returned image URL in the form, marks the
 * form complete, stores the URL on the fragment and stops the loading dialog.
 */
package com.teltavan.ui.my_page.edit_info

import com.teltavan.data.image.ImageUploadResponse
import kotlinx.coroutines.flow.FlowCollector

class EditInfoFragmentConvertMultipartClosure3(
    private val fragment: EditInfoFragment,
) : FlowCollector<ImageUploadResponse> {
    override suspend fun emit(value: ImageUploadResponse) {
        fragment.editInfoBinding.apply {
            // first() throws if the response holds no images, and the dialog is then not stopped.
            image = value.images.first().url
            isComplete = true
        }
        fragment.profileImage = value.images.first().url
        fragment.loadingDialog.stop()
    }
}
