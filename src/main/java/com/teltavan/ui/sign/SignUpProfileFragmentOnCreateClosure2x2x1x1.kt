/*
 * Coroutine body for a bitmap already in memory: it turns the bitmap into a URI to get a file
 * path, then sends the path and the bitmap to convertMultipart.
 */
package com.teltavan.ui.sign

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

internal class SignUpProfileFragmentOnCreateClosure2x2x1x1(
    private val fragment: SignUpProfileFragment,
    private val bitmap: Bitmap,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            // When toUri returns null, the safe call yields null and that null is passed on as the
            // path.
            bitmap.toUri()?.let {
                it.getAbsolutePath()
            }.let {
                this@with.convertMultipart(it, bitmap)
            }
        }
    }
}
