/*
 * Coroutine body for a bitmap image. It saves the bitmap to a Uri, resolves that Uri to a path and
 * passes both to the multipart upload.
 */
package com.teltavan.ui.my_page.edit_info

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

class EditInfoFragmentOnCreateClosure2x2x1x1(
    private val fragment: EditInfoFragment,
    private val bitmap: Bitmap,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If toUri returns null, the path is null and convertMultipart still runs with it.
        fragment.toUri(bitmap)?.let { fragment.getAbsolutePath(it) }.also {
            fragment.convertMultipart(it, bitmap)
        }
    }
}
