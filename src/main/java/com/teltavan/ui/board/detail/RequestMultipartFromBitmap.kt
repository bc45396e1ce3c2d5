/*
 * Derives a URI and then a file path from a bitmap, and passes the path and bitmap to the
 * fragment's multipart conversion.
 */
package com.teltavan.ui.board.detail

import android.graphics.Bitmap

class RequestMultipartFromBitmap(
    private val fragment: CommunityEditCommentFragment,
    private val bitmap: Bitmap,
) {
    suspend operator fun invoke() {
        val uri = with(fragment) { bitmap.toUri() }
        // A null URI gives a null path.
        val filePath = uri?.let { with(fragment) { it.getAbsolutePath() } }
        fragment.convertMultipart(filePath, bitmap)
    }
}
