package com.teltavan.ui.beauty.review

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * Uploads one photo picked by uri.
 */
internal class BeautyReviewWriteFragmentOnCreateClosure2x1x1(
    private val fragment: BeautyReviewWriteFragment,
    private val uri: Uri
) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(scope: CoroutineScope) {
        val paths: List<String?> = listOf(with(fragment) { uri.getAbsolutePath() })
        val bitmaps: List<Bitmap?> = listOf(with(fragment) { uri.toBitmap() })

        // convertMultipart takes null paths; the cast drops the bitmaps' nullability but checks no
        // element, so a null path or bitmap reaches convertMultipart as is.
        fragment.convertMultipart(paths, bitmaps as List<Bitmap>)
    }
}
