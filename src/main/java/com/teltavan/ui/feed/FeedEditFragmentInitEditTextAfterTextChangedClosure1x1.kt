/*
 * A coroutine body that marks the hashtag adapter with the typed keyword, then streams
 * autocomplete results for that keyword into the adapter, logging any flow error instead of
 * rethrowing it.
 */
package com.teltavan.ui.feed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import timber.log.Timber

/** Loads hashtag suggestions for the typed keyword into the hashtag list. */
class FeedEditFragmentInitEditTextAfterTextChangedClosure1x1(
    private val fragment: FeedEditFragment,
    private val keyword: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.hashtagAdapter.setKeyword(keyword)
        // Each emitted response replaces the adapter's whole list, and nothing more is submitted
        // after an error.
        fragment.viewModel.getTagsAutocomplete(keyword)
            .catch { e -> Timber.e(e) }
            .collect { response -> fragment.hashtagAdapter.submitList(response.list) }
    }
}
