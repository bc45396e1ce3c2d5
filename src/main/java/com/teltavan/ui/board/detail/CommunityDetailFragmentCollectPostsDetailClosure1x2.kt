/*
 * Takes each loaded post and makes it the fragment's current post. It stores the post on the
 * fragment, the root binding and the contents layout, then derives the vote, reaction and bookmark
 * state from it. Last it runs all of the fragment's setup methods, which sit inside emit and so
 * run again on every emission.
 */
package com.teltavan.ui.board.detail

import android.view.View
import com.teltavan.data.post.Post
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class CommunityDetailFragmentCollectPostsDetailClosure1x2(
    private val fragment: CommunityDetailFragment
) : FlowCollector<Post> {

    override suspend fun emit(value: Post) {
        with(fragment) {
            post = value

            Timber.d("[Community] response: $value")

            with(communityDetailBinding) {
                post = value

                with(layoutCommunityDetailContents) {
                    post = value
                    vote = value.activity?.votes?.firstOrNull()
                    // The counts of all vote options are summed, so counts 3 and 5 give 8, and a
                    // missing list gives 0.
                    voteTotal = value.votes?.map { it.count }?.sum() ?: 0
                    favorites = value.reactions
                    // This is null when the post has no vote list.
                    topRankIndex = value.votes?.let { votes -> maxIndexOf(votes) }
                    isVoted = !value.activity?.votes.isNullOrEmpty()
                    // Only this exact reaction string counts as a favorite; a missing or different
                    // reaction gives false.
                    isFavorite = value.activity?.reaction == "좋아요"
                    // A missing bookmarkedAt counts as 0, so only a positive value marks the post
                    // bookmarked.
                    isBookmarked = ((value.activity?.bookmarkedAt ?: 0L) > 0L)
                    menuVisibility = View.GONE
                    isTranslated = false
                }

                itemCommunityDetailBinding = layoutCommunityDetailContents
            }

            subscribeObserver()
            checkKeyboard()
            initCommunityDetailToolbar()
            initCommunityDetailSwipeRefreshLayout()
            initCommunityDetailViewPager2()
            initCommunityDetailRecyclerView()
            initCommunityDetailButton()
            initCommunityDetailEditText()
            initCommunityDetailVote()
            initBeautySearch()
        }
    }
}
