/*
 * Error handler for the image upload flow: it ignores the collector and the cause and only stops
 * the fragment's loading dialog, so the user sees no error message.
 */
package com.teltavan.ui.sign

import com.teltavan.data.image.ImageUploadResponse
import kotlinx.coroutines.flow.FlowCollector

// Upload failed: just dismiss the loading dialog.
internal class SignUpProfileFragmentConvertMultipartClosure2(
    private val fragment: SignUpProfileFragment,
) : suspend (FlowCollector<ImageUploadResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ImageUploadResponse>, cause: Throwable) {
        with(fragment) {
            loadingDialog.stop()
        }
    }
}
