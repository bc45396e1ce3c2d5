/*
 * Collects an upload result, stores the returned image URLs on postWrite, calls initVote, then
 * submits postWrite as a new post, with the write coming last.
 */
package com.teltavan.ui.community

import com.teltavan.data.image.ImageUploadResponse
import kotlinx.coroutines.flow.FlowCollector

class PostGalleryCollector(private val fragment: CommunityWriteFragment) : FlowCollector<ImageUploadResponse> {
    override suspend fun emit(value: ImageUploadResponse) {
        fragment.postWrite.setImages(ArrayList(value.images.map { it.url }))

        fragment.initVote()

        fragment.writeCommunityPost(fragment.postWrite)
    }
}
