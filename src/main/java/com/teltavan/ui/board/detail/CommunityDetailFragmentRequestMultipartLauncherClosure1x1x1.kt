/*
 * Turns a picked image Uri into a file path and a bitmap on a coroutine, then hands both to the
 * fragment's multipart conversion.
 */
package com.teltavan.ui.board.detail

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class CommunityDetailFragmentRequestMultipartLauncherClosure1x1x1(val fragment: CommunityDetailFragment, val originUri: Uri) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val path = with(fragment) { originUri.getAbsolutePath() }
        val bitmap = with(fragment) { originUri.toBitmap() }
        fragment.convertMultipart(path, bitmap)
    }
}
