/*
 * Stops the fragment's loadingProgress whatever the outcome, since the cause may be null and is
 * not read; this matches a Flow onCompletion action.
 */
package com.teltavan.ui.beauty.review

import com.teltavan.data.image.ImageUploadResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BeautyReviewWriteFragmentConvertMultipartClosure4(private val fragment: BeautyReviewWriteFragment) :
    suspend (FlowCollector<ImageUploadResponse>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ImageUploadResponse>, cause: Throwable?) {
        fragment.loadingProgress.stop()
    }
}
