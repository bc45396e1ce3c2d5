/*
 * Logs an image upload error through Timber; its signature matches a kotlinx Flow catch action,
 * and it emits no value.
 */
package com.teltavan.ui.beauty.review

import com.teltavan.data.image.ImageUploadResponse
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class BeautyReviewWriteFragmentConvertMultipartClosure3 :
    suspend (FlowCollector<ImageUploadResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ImageUploadResponse>, cause: Throwable) {
        Timber.e(cause)
    }
}
