/*
 * Turns one bitmap into a path through the fragment's toUri and getAbsolutePath helpers, then
 * passes the path and bitmap to convertMultipart as single-item lists.
 */
package com.teltavan.ui.beauty.review

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

class BeautyReviewWriteFragmentOnCreateClosure2x3x1x1(
    private val fragment: BeautyReviewWriteFragment,
    private val bitmap: Bitmap
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            val path = bitmap.toUri()?.run { getAbsolutePath() }

            convertMultipart(listOf(path), listOf(bitmap))
        }
    }
}
