/*
 * When a change is reported, sets binding.isSelected to whether any media is selected, then resets
 * mediaChanged to false.
 */
package com.teltavan.ui.feed.write

class FeedImageSelectorFragmentSubscribeObserverClosure1x1(
    private val fragment: FeedImageSelectorFragment
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(changed: Boolean) {
        if(!changed) { return }
        fragment.binding.isSelected = fragment.viewModel.mediaSelector.isNotEmpty()
        fragment.viewModel.mediaChanged = false
    }
}
