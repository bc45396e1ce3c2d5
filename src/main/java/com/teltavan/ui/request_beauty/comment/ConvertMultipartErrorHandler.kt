package com.teltavan.ui.request_beauty.comment

import com.teltavan.data.image.ImageUploadResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Multipart 변환 또는 업로드를 실패했을 때 후속처리 콜백
 */
internal class ConvertMultipartErrorHandler(private val fragment: RequestBeautiesCommentEditFragment) :
    suspend (FlowCollector<ImageUploadResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ImageUploadResponse>, throwable: Throwable) {
        // Only stops the loading dialog; the error is swallowed here, so no message is shown and
        // the flow ends quietly.
        fragment.loadingDialog.stop()
    }
}
