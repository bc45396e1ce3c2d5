/*
 * Coroutine body that uploads an image picked by URI, passing its absolute path and decoded bitmap
 * to convertMultipart.
 */
package com.teltavan.ui.sign

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class SignUpProfileFragmentOnCreateClosure2x1x1(
    private val fragment: SignUpProfileFragment,
    private val uri: Uri,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            // If toBitmap returns null, !! throws here before convertMultipart runs.
            convertMultipart(uri.getAbsolutePath(), uri.toBitmap()!!)
        }
    }
}
