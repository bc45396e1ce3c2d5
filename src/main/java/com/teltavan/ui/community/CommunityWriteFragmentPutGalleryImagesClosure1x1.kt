/*
 * Collects an image upload result, replaces the post's images with the returned URLs, then
 * resubmits the post under postId.
 */
package com.teltavan.ui.community

import com.teltavan.data.image.ImageUploadResponse
import kotlinx.coroutines.flow.FlowCollector

class CommunityWriteFragmentPutGalleryImagesClosure1x1(
    private val fragment: CommunityWriteFragment,
    private val postId: String
) : FlowCollector<ImageUploadResponse> {
    override suspend fun emit(value: ImageUploadResponse) {
        // Images are set first so the rewrite that follows carries them.
        fragment.postWrite.setImages(ArrayList(value.images.map { it.url }))
        fragment.rewriteCommunityPost(postId)
    }
}
