/*
 * Coroutine body that just calls the fragment's translatePost, leaving the given scope unused.
 */
package com.teltavan.ui.request_beauty

import kotlinx.coroutines.CoroutineScope

internal class RequestBeautiesDetailFragmentSetTranslateOnClickListenerClosure1x1x1(
    private val fragment: RequestBeautiesDetailFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.translatePost()
    }
}
