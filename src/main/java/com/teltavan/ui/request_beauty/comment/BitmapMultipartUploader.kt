/*
 * Suspend callback that saves the bitmap to a URI, resolves that URI to a path, and then passes
 * the path and the bitmap to the fragment's convertMultipart.
 */
package com.teltavan.ui.request_beauty.comment

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

/**
 * 전달받은 Bitmap을 처리하기 위한 콜백
 */
internal class BitmapMultipartUploader(
    private val fragment: RequestBeautiesCommentEditFragment,
    private val bitmap: Bitmap
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uri = with(fragment) { bitmap.toUri() }
        // If no URI can be made, the path is null, but the bitmap is still sent on for conversion.
        val path = if (uri != null) with(fragment) { uri.getAbsolutePath() } else null

        fragment.convertMultipart(path, bitmap)
    }
}
