/*
 * Places uploaded image URLs in the fragment's photoAdapter, adding every URL when photoPosition
 * is -1 and otherwise replacing the photo there.
 */
package com.teltavan.ui.beauty.review

import com.teltavan.data.image.ImageUploadResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BeautyReviewWriteFragmentConvertMultipartClosure5(private val fragment: BeautyReviewWriteFragment) :
    FlowCollector<ImageUploadResponse> {
    override suspend fun emit(value: ImageUploadResponse) {
        val photoAdapter = fragment.photoAdapter
        // The replace branch uses only the first image's URL, and first() throws on an empty
        // images list.
        when (fragment.photoPosition) {
            -1 -> photoAdapter.addPhoto(value.images.map { it.url })
            else -> photoAdapter.replacePhoto(value.images.first().url, fragment.photoPosition)
        }
    }
}
