/*
 * Suspend block that sets the hashtag adapter's keyword, then collects autocomplete results for
 * that keyword into the adapter.
 */
package com.teltavan.ui.feed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import timber.log.Timber

class FeedCommentFragmentInitEditTextAfterTextChangedClosure1x1(
    private val fragment: FeedCommentFragment,
    private val keyword: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.hashtagAdapter.setKeyword(keyword)
        fragment.viewModel.getTagsAutocomplete(keyword)
            .catch {
                // An upstream failure is only logged and the adapter's list is not replaced.
                Timber.e(it)
            }
            .collect {
                fragment.hashtagAdapter.submitList(it.list)
            }
    }
}
