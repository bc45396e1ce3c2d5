/*
 * Coroutine body that resends the edited post for the captured post id by calling the fragment's
 * rewrite method directly.
 */
package com.teltavan.ui.board

import kotlinx.coroutines.CoroutineScope

internal class CommunityWriteFragmentSetWriteCompleteOnClickListenerClosure1x1x1(
    private val fragment: CommunityWriteFragment,
    private val postId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.rewriteCommunityPost(postId)
    }
}
