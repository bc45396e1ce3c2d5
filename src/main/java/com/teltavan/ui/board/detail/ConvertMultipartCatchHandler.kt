package com.teltavan.ui.board.detail

import com.teltavan.data.image.ImageUploadResponse
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class ConvertMultipartCatchHandler(private val fragment: CommunityEditCommentFragment) {

    suspend operator fun invoke(collector: FlowCollector<ImageUploadResponse>, throwable: Throwable) {
        // Nothing is re-emitted, so the flow completes without a value after the dialog stops;
        // the error is logged and the user told.
        fragment.loadingDialog.stop()
        Timber.e(throwable)
        GlobalMethods.errorMessageSnackBar()
    }
}
