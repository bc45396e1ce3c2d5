package com.teltavan.ui.feed.write

import com.teltavan.data.image.ImageUploadResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FeedWriteFragmentSubscribeObserverClosure1x1(
        private val fragment: FeedWriteFragment
) : FlowCollector<ImageUploadResponse?> {
    override suspend fun emit(response: ImageUploadResponse?) {
        // A null response clears the uploaded flag and leaves the image list untouched; otherwise
        // images are submitted first.
        fragment.binding.isUploaded = response?.run {
            fragment.imageAdapter.submitList(images)
            true
        } ?: false
    }
}
