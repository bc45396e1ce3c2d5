/*
 * Coroutine body that reads a picked image Uri's path and bitmap through the fragment and passes
 * both to convertMultipart.
 */
package com.teltavan.ui.request_beauty

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class RequestBeautiesDetailFragmentRequestMultipartLauncherClosure1x1x1(
    private val fragment: RequestBeautiesDetailFragment,
    private val uri: Uri
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val filePath = with(fragment) { uri.getAbsolutePath() }
        // If the Uri gives no bitmap, the block ends without calling convertMultipart.
        val imageBitmap = with(fragment) { uri.toBitmap() } ?: return

        fragment.convertMultipart(filePath, imageBitmap)
    }
}
