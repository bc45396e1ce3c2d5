/*
 * Coroutine body that reads both a file path and a bitmap from a picked image Uri, then hands them
 * together to the fragment's multipart conversion.
 */
package com.teltavan.ui.community.detail

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class CommunityDetailFragmentRequestMultipartLauncherClosure1x1x1(private val fragment: CommunityDetailFragment, private val uri: Uri) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val absPath = fragment.getAbsolutePath(uri)
        // toBitmap is an extension on Uri declared inside the fragment
        val bitmap = with(fragment) { uri.toBitmap() }

        fragment.convertMultipart(absPath, bitmap)
    }
}
