package com.teltavan.ui.board.detail

import com.teltavan.data.image.ImageUploadResponse
import kotlinx.coroutines.flow.FlowCollector

@Suppress("LocalVariableName")
class ConvertMultipartCatchHandler(private val fragment: CommunityEditCommentFragment) {

    @Suppress("UNUSED_VARIABLE")
    suspend operator fun invoke(collector: FlowCollector<ImageUploadResponse>, it: Throwable) {
        // The error is dropped and nothing is re-emitted, so the flow completes without a value
        // after the dialog stops.
        fragment.loadingDialog.stop()
    }
}
