/*
 * Takes an image upload response, stores its URLs on the fragment, previews the first image and
 * closes the loading dialog.
 */
package com.teltavan.ui.board.detail

import android.net.Uri
import com.teltavan.data.image.ImageUploadResponse
import kotlinx.coroutines.flow.FlowCollector

class ConvertMultipartCollector(private val fragment: CommunityEditCommentFragment) :
    FlowCollector<ImageUploadResponse> {
    override suspend fun emit(value: ImageUploadResponse) {
        fragment.images = ArrayList(value.images.map { image ->
            image.url
        })
        fragment.communityEditCommentBinding.apply {
            // first() throws if the response holds no images.
            setImageUri(Uri.parse(value.images.first().url))
            setIsInputted(!etCommunityEditCommentText.text.isNullOrEmpty())
        }
        fragment.loadingDialog.stop()
    }
}
