/*
 * Runs the fragment's post submission steps in order: initVote first, then writeCommunityPost with
 * the fragment's postWrite.
 */
package com.teltavan.ui.community

import kotlinx.coroutines.CoroutineScope

class PostWriteCompletionAction(private val fragment: CommunityWriteFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        with(fragment) {
            initVote()
            writeCommunityPost(postWrite)
        }
    }
}
