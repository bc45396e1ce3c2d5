/*
 * Runs the send action when editing an existing beauty request. It uploads any newly picked
 * gallery images and merges their URLs with the images kept from the edit. It then sends the
 * combined list through the view model's edit call for requestId. Errors stop the loading dialog,
 * and each emitted result plays the completion animation.
 */
package com.teltavan.ui.request_beauty

import androidx.lifecycle.lifecycleScope

import com.teltavan.R
import com.teltavan.data.request_beauty.RequestBody
import com.teltavan.util.GlobalMethods

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch

import timber.log.Timber

internal class RequestBeautiesFragmentSendButtonListenerClosure1x3(
    private val fragment: RequestBeautiesFragment,
    private val requestId: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Null picks are skipped, so each call adds zero to two entries to paths and to bitmaps.
        fragment.path1?.let { fragment.paths.add(it) }
        fragment.path2?.let { fragment.paths.add(it) }
        fragment.bitmap1?.let { fragment.bitmaps.add(it) }
        fragment.bitmap2?.let { fragment.bitmaps.add(it) }

        // Gallery images are uploaded only when at least one path was picked
        fragment.images = fragment.lifecycleScope.async {
            if (fragment.path1 != null || fragment.path2 != null) {
                fragment.postGalleryImages(fragment.paths, fragment.bitmaps)
            } else null
        }.await()

        // New uploads go first, then the kept images; with two new URLs and one kept URL the body
        // lists three, new ones first.
        fragment.uploadImages.addAll(fragment.images ?: emptyList())
        fragment.uploadImages.addAll(fragment.isEditImages ?: emptyList())

        // requestId must be non-null here; a null id throws a NullPointerException after the
        // upload has already run.
        fragment.viewModel.putRequestBeautiesEdit(
            requestId!!,
            RequestBody(
                fragment.requestProductBrand,
                fragment.requestProductName,
                fragment.requestProductName,
                fragment.requestProductExtra,
                fragment.uploadImages,
                null,
                null,
                null,
                ""
            )
        ).catch {
            // As for a new request: cancellation is not reported, and the loading dialog is
            // stopped on every failure.
            if (it !is CancellationException) {
                Timber.e(it)
                GlobalMethods.makeSnackBarMessage(R.string.error_message_request_beauties_load_fail)
            }
            fragment.loadingDialog.stop()
        }.collect {
            fragment.playCompleteAnimation()

        }
    }
}
