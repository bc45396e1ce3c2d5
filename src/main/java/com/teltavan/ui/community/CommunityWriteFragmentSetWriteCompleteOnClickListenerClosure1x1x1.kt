/*
 * Runs inside a coroutine to resubmit the edited post identified by postId through the fragment's
 * rewriteCommunityPost.
 */
package com.teltavan.ui.community

import kotlinx.coroutines.CoroutineScope

class CommunityWriteFragmentSetWriteCompleteOnClickListenerClosure1x1x1(
    private val fragment: CommunityWriteFragment,
    private val postId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        fragment.rewriteCommunityPost(postId)
    }
}
