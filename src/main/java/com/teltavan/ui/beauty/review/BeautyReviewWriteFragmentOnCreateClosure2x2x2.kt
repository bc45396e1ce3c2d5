/*
 * Passes the paths and bitmaps captured at construction to the fragment's convertMultipart,
 * ignoring the coroutine scope it is invoked with.
 */
package com.teltavan.ui.beauty.review

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

internal class BeautyReviewWriteFragmentOnCreateClosure2x2x2(
    private val fragment: BeautyReviewWriteFragment,
    private val paths: List<String>,
    private val bitmaps: List<Bitmap>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.convertMultipart(paths, bitmaps)
    }
}
