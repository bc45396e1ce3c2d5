/*
 * Error handler for the image upload flow. On any failure it only stops the fragment's loading
 * dialog and reports nothing to the user.
 */
package com.teltavan.ui.my_page.edit_info

import com.teltavan.data.image.ImageUploadResponse
import kotlinx.coroutines.flow.FlowCollector

class EditInfoFragmentConvertMultipartClosure2(
    private val fragment: EditInfoFragment,
) : suspend (FlowCollector<ImageUploadResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ImageUploadResponse>, throwable: Throwable) {
        fragment.loadingDialog.stop()
    }
}
