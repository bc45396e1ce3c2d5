/*
 * Coroutine body that turns a Bitmap into a Uri through the fragment, gets its path and hands both
 * to convertMultipart.
 */
package com.teltavan.ui.request_beauty

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

internal class RequestBeautiesDetailFragmentRequestMultipartLauncherClosure1x2x1x1(
    private val fragment: RequestBeautiesDetailFragment,
    private val bitmap: Bitmap
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uri = with(fragment) { bitmap.toUri() }
        // Unlike the Uri-based block, a null Uri still goes ahead, passing a null path along with
        // the bitmap.
        val filePath = uri?.let { with(fragment) { it.getAbsolutePath() } }

        fragment.convertMultipart(filePath, bitmap)
    }
}
