/*
 * Takes an image upload response and replaces the fragment's images list with each uploaded
 * image's URL. It then stops the loading dialog.
 */
package com.teltavan.ui.board.detail

import com.teltavan.data.image.ImageUploadResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CommunityDetailFragmentConvertMultipartClosure3(
    private val fragment: CommunityDetailFragment
) : FlowCollector<ImageUploadResponse> {

    override suspend fun emit(value: ImageUploadResponse) {
        with(fragment) {
            images = value.images.map { image -> image.url }

            loadingDialog.stop()
        }
    }
}
