/*
 * Collector for an image upload response that keeps every returned URL on the fragment, previews
 * the first one, refreshes the inputted flag, and stops the loading dialog.
 */
package com.teltavan.ui.request_beauty.comment

import android.net.Uri
import com.teltavan.data.image.ImageUploadResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Multipart 변환을 성공했을 때 결과를 처리하는 콜백
 */
internal class ConvertMultipartCollector(private val fragment: RequestBeautiesCommentEditFragment) :
    FlowCollector<ImageUploadResponse> {
    override suspend fun emit(value: ImageUploadResponse) {
        fragment.images = value.images.map { it.url }.toMutableList()

        fragment.binding.run {
            // first() throws NoSuchElementException when the response holds no images.
            setImageUri(Uri.parse(value.images.first().url))
            setIsInputted(!etRequestBeautiesEditCommentText.text.isNullOrEmpty())
        }
        fragment.loadingDialog.stop()
    }
}
