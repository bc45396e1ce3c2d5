/*
 * Handles an image-upload response for a new post: stores the returned image URLs on the
 * fragment's post, stops the loading dialog, then submits the post.
 */
package com.teltavan.ui.home.afterservice

import com.teltavan.data.image.ImageUploadResponse
import com.teltavan.util.LoadingDialog
import kotlinx.coroutines.flow.FlowCollector

private class PostGalleryImagesCollector(
    private val fragment: HomeAfterServiceWriteFragment,
    private val loadingDialog: LoadingDialog
) : FlowCollector<ImageUploadResponse> {
    override suspend fun emit(value: ImageUploadResponse) {
        // Set before writeCommunityPost, which is passed this same postWrite.
        fragment.postWrite.images = ArrayList(value.images.map { it.url })
        loadingDialog.stop()
        fragment.writeCommunityPost(fragment.postWrite)
    }
}
