/*
 * Runs the send action for a new beauty request. It gathers the picked gallery paths and bitmaps
 * into the fragment's lists and uploads them when a path exists. It then posts a request body
 * carrying the resulting image URLs. Both failure and success end by stopping the fragment's
 * loading dialog.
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

internal class RequestBeautiesFragmentSendButtonListenerClosure1x2(private val fragment: RequestBeautiesFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only non-null picks are added, so with just path2 set the list gains one entry.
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

            // Runs after the await, so images holds the upload result, or null when nothing was
            // picked.
            fragment.viewModel.postRequestBeauties(
                RequestBody(
                    fragment.requestProductBrand,
                    fragment.requestProductName,
                    fragment.requestProductName,
                    fragment.requestProductExtra,
                    fragment.images,
                    null,
                    null,
                    null,
                    null
                )
            ).catch {
                // Cancellation is not shown to the user, but the dialog below still stops.
                if(it !is CancellationException) {
                    Timber.e(it)
                    GlobalMethods.makeSnackBarMessage(R.string.error_message_request_beauties_load_fail)
                }
                fragment.loadingDialog.stop()
            }.collect {
                fragment.loadingDialog.stop()
                fragment.playCompleteAnimation()
            }
    }
}
