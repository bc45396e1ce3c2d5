package com.teltavan.ui.feed.write

import com.teltavan.R
import com.teltavan.data.image.ImageUploadResponse
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.FlowCollector

internal class FeedWriteFragmentSubscribeObserverClosure1x1(
        private val fragment: FeedWriteFragment
) : FlowCollector<Result<ImageUploadResponse>?> {
    override suspend fun emit(response: Result<ImageUploadResponse>?) {
        // A failed upload is told to the user.
        response?.onFailure {
            GlobalMethods.makeSnackBarMessage(R.string.error_message_network, fragment.binding.root)
        }
        // A null or failed response clears the uploaded flag and leaves the image list untouched;
        // otherwise images are submitted first.
        fragment.binding.isUploaded = response?.getOrNull()?.run {
            fragment.imageAdapter.submitList(images)
            true
        } ?: false
    }
}
