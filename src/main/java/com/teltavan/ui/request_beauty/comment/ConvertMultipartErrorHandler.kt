package com.teltavan.ui.request_beauty.comment

import com.teltavan.data.image.ImageUploadResponse
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Multipart 변환 또는 업로드를 실패했을 때 후속처리 콜백
 */
internal class ConvertMultipartErrorHandler(private val fragment: RequestBeautiesCommentEditFragment) :
    suspend (FlowCollector<ImageUploadResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ImageUploadResponse>, throwable: Throwable) {
        // Stops the loading dialog, logs the error and tells the user; the flow then ends.
        fragment.loadingDialog.stop()
        Timber.e(throwable)
        GlobalMethods.errorMessageSnackBar()
    }
}
