/*
 * Coroutine body for a picked image Uri. It resolves the Uri to a file path, decodes it to a
 * bitmap and passes both to the fragment's multipart upload.
 */
package com.teltavan.ui.my_page.edit_info

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class EditInfoFragmentOnCreateClosure2x1x1(
    private val fragment: EditInfoFragment,
    private val uri: Uri,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getAbsolutePath(uri).also { path ->
            with(fragment) { uri.toBitmap() }.also { fragment.convertMultipart(path, it) }
        }
    }
}
