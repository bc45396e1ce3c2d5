/*
 * Error handler for the image upload flow that stops the fragment's loading dialog on any failure,
 * cancellation included, and shows no message.
 */
package com.teltavan.ui.request_beauty

import com.teltavan.data.image.ImageUploadResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RequestBeautiesDetailFragmentConvertMultipartClosure2(private val fragment: RequestBeautiesDetailFragment) :
    suspend (FlowCollector<ImageUploadResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ImageUploadResponse>, e: Throwable) {
        fragment.loadingDialog.stop()
    }
}
