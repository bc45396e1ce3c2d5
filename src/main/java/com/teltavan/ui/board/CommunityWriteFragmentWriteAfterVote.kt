package com.teltavan.ui.board

/**
 * 투표 등록 완료 후 게시글 전송
 */
internal suspend fun CommunityWriteFragment.writeAfterVote() {
    // Runs before sending so the post carries the registered vote; swapping the two calls would
    // send the post without it.
    initVote()
    writeCommunityPost(postWrite)
}
