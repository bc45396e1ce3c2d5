/*
 * For each upload response, replaces the draft's image list with the returned URLs in response
 * order, then resends the edit for the captured post id.
 */
package com.teltavan.ui.board

import com.teltavan.data.image.ImageUploadResponse

import kotlinx.coroutines.flow.FlowCollector

internal class CommunityWriteFragmentPutGalleryImagesClosure1x1(private val fragment: CommunityWriteFragment, private val postId: String) : FlowCollector<ImageUploadResponse> {

    override suspend fun emit(value: ImageUploadResponse) {
        fragment.postWrite.images = ArrayList(value.images.map { it.url })
        fragment.rewriteCommunityPost(postId)
    }
}
