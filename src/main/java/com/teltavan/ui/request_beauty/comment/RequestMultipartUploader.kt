/*
 * Suspend callback that resolves a chosen URI to a path and a bitmap, then passes both to the
 * fragment's convertMultipart.
 */
package com.teltavan.ui.request_beauty.comment

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * 선택된 URI를 처리하기 위한 콜백
 */
internal class RequestMultipartUploader(private val fragment: RequestBeautiesCommentEditFragment, private val uri: Uri) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val path = with(fragment) { uri.getAbsolutePath() }
        // If no bitmap can be made from the URI, it returns without converting anything.
        val bitmap = with(fragment) { uri.toBitmap() } ?: return

        fragment.convertMultipart(path, bitmap)
    }
}
