/*
 * Coroutine body that turns a bitmap into a Uri, then into its path, and passes both to multipart
 * conversion.
 */
package com.teltavan.ui.community.detail

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

internal class CommunityDetailFragmentRequestMultipartLauncherClosure1x2x1x1(private val fragment: CommunityDetailFragment, private val bitmap: Bitmap) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val uri = fragment.toUri(bitmap)
        // A null Uri leaves the path null, but the bitmap still goes through.
        val absPath = uri?.let { fragment.getAbsolutePath(it) }

        fragment.convertMultipart(absPath, bitmap)
    }
}
