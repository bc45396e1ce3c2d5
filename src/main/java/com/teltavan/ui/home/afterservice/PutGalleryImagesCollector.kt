/*
 * Handles an image-upload response when editing a post: copies the returned URLs into the
 * fragment's postWrite, dismisses the loading dialog and resubmits by id.
 */
package com.teltavan.ui.home.afterservice

import com.teltavan.data.image.ImageUploadResponse
import com.teltavan.util.LoadingDialog
import kotlinx.coroutines.flow.FlowCollector

private class PutGalleryImagesCollector(
    private val fragment: HomeAfterServiceWriteFragment,
    private val loadingDialog: LoadingDialog,
    private val postId: String
) : FlowCollector<ImageUploadResponse> {
    override suspend fun emit(value: ImageUploadResponse) {
        // Stored before rewriteCommunityPost runs, so the new list is already in place.
        fragment.postWrite.images = ArrayList(value.images.map { it.url })
        loadingDialog.stop()
        fragment.rewriteCommunityPost(postId)
    }
}
