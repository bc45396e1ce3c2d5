/*
 * Handles an image that arrives as a bitmap by saving it through the fragment to get a Uri and
 * path before multipart conversion.
 */
package com.teltavan.ui.board.detail

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

class CommunityDetailFragmentRequestMultipartLauncherClosure1x2x1x1(val fragment: CommunityDetailFragment, val bitmap: Bitmap) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Save the bitmap to get a file path, if possible
        val uri = with(fragment) { bitmap.toUri() }
        // If saving yields no Uri, the path stays null and only the bitmap is converted.
        val path = uri?.let { with(fragment) { it.getAbsolutePath() } }
        fragment.convertMultipart(path, bitmap)
    }
}
