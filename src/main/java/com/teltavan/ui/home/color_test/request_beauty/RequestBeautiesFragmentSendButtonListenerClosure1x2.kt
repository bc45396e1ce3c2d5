/*
 * Runs the send action of the request screen. It builds the request text, gathers the optional
 * paths and bitmaps into the fragment's lists, and uploads them. It then submits a PostWrite
 * carrying the upload result through the view model, and the request waits for the upload because
 * await suspends.
 */
package com.teltavan.ui.home.color_test.request_beauty

import com.teltavan.data.post.PostWrite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class RequestBeautiesFragmentSendButtonListenerClosure1x2(
    private val fragment: RequestBeautiesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            val content = makeRequestString()

            // Null slots are skipped, so each call adds zero to two entries to each list.
            path1?.let { paths.add(it) }
            path2?.let { paths.add(it) }
            bitmap1?.let { bitmaps.add(it) }
            bitmap2?.let { bitmaps.add(it) }

            // The upload runs in the scope this block runs in, the activity's, so it outlives the
            // fragment.
            val postBody = scope.async {
                postGalleryImages(paths, bitmaps)
            }


            viewModel.requestBeauty(
                PostWrite(
                    BOARD_ID,
                    requestProductCategory,
                    null,
                    postBody.await(),
                    false,
                    null,
                    content,
                    content
                )
            )
        }
    }
}
