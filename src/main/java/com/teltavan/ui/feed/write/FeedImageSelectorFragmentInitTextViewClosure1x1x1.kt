/*
 * Fills the grid with the current bucket's media; with no bucket, null is submitted and the list
 * empties.
 */
package com.teltavan.ui.feed.write

class FeedImageSelectorFragmentInitTextViewClosure1x1x1(
    private val fragment: FeedImageSelectorFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mediaAdapter.submitList(fragment.viewModel.currentBucket?.mMedias)
    }
}
