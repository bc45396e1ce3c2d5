/*
 * Holds a TranslateBody and, when invoked in a coroutine, posts it to the translation API and
 * returns the resulting Translation.
 */
package com.teltavan.ui.feed

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.translation.TranslateBody
import com.teltavan.data.translation.Translation
import kotlinx.coroutines.CoroutineScope

internal class FeedRepositoryPostTranslateClosure2(
    val body: TranslateBody
) : suspend (CoroutineScope) -> Translation {
    override suspend fun invoke(scope: CoroutineScope): Translation =
        AuthorizationAPIs.translationApi.postTranslate(body)
}
