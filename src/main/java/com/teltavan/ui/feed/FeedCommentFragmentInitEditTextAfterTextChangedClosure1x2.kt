/*
 * Does the same for users as the hashtag block does for hashtags: it sets the user adapter's
 * keyword, then submits each autocomplete result list.
 */
package com.teltavan.ui.feed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import timber.log.Timber

class FeedCommentFragmentInitEditTextAfterTextChangedClosure1x2(
    private val fragment: FeedCommentFragment,
    private val keyword: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.userAdapter.setKeyword(keyword)
        fragment.viewModel.getUsersAutocomplete(keyword)
            .catch { Timber.e(it) }
            .collect {
                fragment.userAdapter.submitList(it.list)
            }
    }
}
