/*
 * Used for a new post: stores the uploaded image URLs on the draft, calls initVote, then submits
 * the draft as a new post.
 */
package com.teltavan.ui.board

import com.teltavan.data.image.ImageUploadResponse

import kotlinx.coroutines.flow.FlowCollector

internal class PostGalleryImagesCollector(private val fragment: CommunityWriteFragment) : FlowCollector<ImageUploadResponse> {

    override suspend fun emit(value: ImageUploadResponse) {
        // Set before submitting, so the draft that is sent already carries the uploaded URLs.
        fragment.postWrite.images = ArrayList(value.images.map { it.url })
        fragment.initVote()
        fragment.writeCommunityPost(fragment.postWrite)
    }
}
