/*
 * Suspend block for the translate click; it only calls translatePost on the held fragment.
 */
package com.teltavan.ui.board.detail

import kotlinx.coroutines.CoroutineScope

class CommunityDetailFragmentSetTranslateOnClickListenerClosure1x1x1(
    private val fragment: CommunityDetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.translatePost()
    }
}
