/*
 * From a picked URI, resolves its file path and decodes a bitmap, then passes both to the
 * fragment's multipart conversion.
 */
package com.teltavan.ui.board.detail

import android.net.Uri

class RequestMultipartFromUri(
    private val fragment: CommunityEditCommentFragment,
    private val uri: Uri,
) {
    suspend operator fun invoke() {
        val filePath = with(fragment) { uri.getAbsolutePath() }
        val bitmap = with(fragment) { uri.toBitmap() }
        fragment.convertMultipart(filePath, bitmap)
    }
}
