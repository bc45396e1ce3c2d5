package com.teltavan.ui.board.detail

import com.teltavan.data.image.ImageUploadResponse
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

@Suppress("LocalVariableName")
class ConvertMultipartCatchHandler(private val fragment: CommunityEditCommentFragment) {

    @Suppress("UNUSED_VARIABLE")
    suspend operator fun invoke(collector: FlowCollector<ImageUploadResponse>, it: Throwable) {
        // Nothing is re-emitted, so the flow completes without a value after the dialog stops;
        // the error is logged and the user told.
        fragment.loadingDialog.stop()
        Timber.e(it)
        GlobalMethods.errorMessageSnackBar()
    }
}
