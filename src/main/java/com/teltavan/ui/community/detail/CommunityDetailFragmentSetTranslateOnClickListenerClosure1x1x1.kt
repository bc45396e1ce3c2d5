/*
 * A suspend block that only calls the fragment's translatePost, matching the block type that
 * CoroutineScope.launch takes.
 */
package com.teltavan.ui.community.detail

import kotlinx.coroutines.CoroutineScope

internal class CommunityDetailFragmentSetTranslateOnClickListenerClosure1x1x1(
    private val fragment: CommunityDetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.translatePost()
    }
}
