/*
 * Error handler for the image upload flow. Whatever the failure, it only stops the fragment's
 * loading dialog and drops the error.
 */
package com.teltavan.ui.board.detail

import com.teltavan.data.image.ImageUploadResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CommunityDetailFragmentConvertMultipartClosure2(
    private val fragment: CommunityDetailFragment
) : suspend (FlowCollector<ImageUploadResponse>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ImageUploadResponse>, e: Throwable) {
        fragment.loadingDialog.stop()
    }
}
