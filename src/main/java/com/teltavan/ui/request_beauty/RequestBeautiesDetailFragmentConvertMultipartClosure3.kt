/*
 * Takes an image upload response, stores the uploaded image URLs on the fragment and then stops
 * the loading dialog.
 */
package com.teltavan.ui.request_beauty

import com.teltavan.data.image.ImageUploadResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RequestBeautiesDetailFragmentConvertMultipartClosure3(private val fragment: RequestBeautiesDetailFragment) :
    FlowCollector<ImageUploadResponse> {
    override suspend fun emit(value: ImageUploadResponse) {
        // Replaces the fragment's image list rather than appending to it.
        fragment.images = value.images.map { it.url }
        fragment.loadingDialog.stop()
    }
}
